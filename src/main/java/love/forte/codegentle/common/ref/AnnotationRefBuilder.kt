package love.forte.codegentle.common.ref

import love.forte.codegentle.common.BuilderDsl
import love.forte.codegentle.common.code.CodeValue
import love.forte.codegentle.common.naming.ClassName
import love.forte.codegentle.common.ref.internal.AnnotationRefImpl

/**
 * Builder for an [AnnotationRef].
 */
public class AnnotationRefBuilder<S : AnnotationRefStatus, B : AnnotationRefStatusBuilder<out S>> @PublishedApi internal constructor(
    public val typeName: ClassName,
    statusBuilderFactory: AnnotationRefStatusBuilderFactory<S, B>
) : BuilderDsl {
    private val attributes = LinkedHashMap<String, CodeValue>()

    /**
     * Status builder, made by the factory.
     */
    public val status: B = statusBuilderFactory.createBuilder()

    /**
     * Sets the attribute [name] to [value]; a later value under one name replaces the earlier.
     */
    public fun addAttribute(name: String, value: CodeValue): AnnotationRefBuilder<S, B> = apply { attributes[name] = value }

    /**
     * Build the [AnnotationRef].
     */
    public fun build(): AnnotationRef = AnnotationRefImpl(typeName, attributes.toMap(), status.build())
}
