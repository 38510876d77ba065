package love.forte.codegentle.common.ref

import love.forte.codegentle.common.code.CodeValue
import love.forte.codegentle.common.naming.ClassName

/**
 * Wrapper for annotation class types.
 * Includes annotation attributes.
 *
 * See definition of [TypeRef] for more examples.
 */
public inline fun <S : AnnotationRefStatus, B : AnnotationRefStatusBuilder<out S>> ClassName.annotationRef(
    statusBuilderFactory: AnnotationRefStatusBuilderFactory<out S, out B>,
    block: AnnotationRefBuilder<S, B>.() -> Unit = {}
): AnnotationRef =
    AnnotationRefBuilder(this, statusBuilderFactory).apply(block).build()

/**
 * Quickly define an annotation without status.
 */
public inline fun ClassName.annotationRef(
    block: AnnotationRefBuilder<BasicAnnotationRefStatus, BasicAnnotationRefStatus.Builder>.() -> Unit = {}
): AnnotationRef = AnnotationRefBuilder(this, BasicAnnotationRefStatus.Factory).apply(block).build()


/**
 * Configures [AnnotationRefBuilder.status].
 */
public inline fun <S : AnnotationRefStatus, RB : AnnotationRefStatusBuilder<out S>, B : AnnotationRefBuilder<S, RB>> B.status(
    block: RB.() -> Unit = {}
): B = apply { this.status.block() }

/**
 * Wrapper for an annotation class type and its attributes.
 */
@SubclassOptInRequired(CodeGentleRefImplementation::class)
public interface AnnotationRef {
    /**
     * The annotation class.
     */
    public val typeName: ClassName

    /**
     * The attributes, by name, in the order added.
     */
    public val attributes: Map<String, CodeValue>

    /**
     * Reference status.
     */
    public val status: AnnotationRefStatus
}
