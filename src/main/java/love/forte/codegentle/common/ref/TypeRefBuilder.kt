/*
 * Pairs a type name with its own status builder; the typeRef extension runs the caller's block
 * against this builder, then builds the TypeRef from the name and the built status.
 */
package love.forte.codegentle.common.ref

import love.forte.codegentle.common.BuilderDsl
import love.forte.codegentle.common.naming.TypeName
import love.forte.codegentle.common.ref.internal.TypeNameRefStatusBuilderImpl
import love.forte.codegentle.common.ref.internal.TypeRefImpl

/**
 * Builder for a [TypeRef].
 */
public class TypeRefBuilder<T : TypeName> @PublishedApi internal constructor(
    public val typeName: T
) : BuilderDsl {
    /**
     * Each TypeRefBuilder creates a fresh status builder, so status settings made for one TypeRef
     * do not carry into another.
     */
    public val status: TypeNameRefStatusBuilder = TypeNameRefStatusBuilderImpl()

    /**
     * The status is built here, after the block has configured it.
     */
    public fun build(): TypeRef<T> = TypeRefImpl(typeName, status.build())
}

/**
 * Creates a [TypeRef] of this type name, configured by [block].
 */
public inline fun <T : TypeName> T.typeRef(block: TypeRefBuilder<T>.() -> Unit = {}): TypeRef<T> =
    TypeRefBuilder(this).apply(block).build()
