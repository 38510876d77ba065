/*
 * TypeRef status is assembled by configuring builders per key, then building once.
 */
package love.forte.codegentle.common.ref

/**
 * Status builder for [TypeRef].
 */
@SubclassOptInRequired(CodeGentleRefImplementation::class)
public interface TypeNameRefStatusBuilder {
    public fun <T, B : TypeNameRefStatus.Builder<T>> configure(key: TypeNameRefStatus.BuilderKey<T, B>): B

    /**
     * Called by TypeRefBuilder.build to produce the finished status.
     */
    public fun build(): TypeNameRefStatus
}
