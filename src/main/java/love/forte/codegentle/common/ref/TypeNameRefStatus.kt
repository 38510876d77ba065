package love.forte.codegentle.common.ref

/**
 * The status of TypeRef, similar to a simple KMap.
 */
@SubclassOptInRequired(CodeGentleRefImplementation::class)
public interface TypeNameRefStatus {

    /**
     * Key of [TypeNameRefStatus].
     */
    @SubclassOptInRequired(CodeGentleRefImplementation::class)
    public interface Key<T> {
        /**
         * Turns an untyped value into T, which lets get return a value typed by its key.
         */
        public fun cast(value: Any): T
    }

    /**
     * Get the value by the key.
     */
    public operator fun <T> get(key: Key<T>): T?

    /**
     * Is the specified key contained in the status?
     */
    public operator fun contains(key: Key<*>): Boolean

    /**
     * A builder that builds a value of [T].
     */
    @SubclassOptInRequired(CodeGentleRefImplementation::class)
    public interface Builder<out T> {
        /**
         * Build the result.
         */
        public fun build(): T
    }

    /**
     * Builder key for [TypeNameRefStatus].
     */
    @SubclassOptInRequired(CodeGentleRefImplementation::class)
    public interface BuilderKey<T, out B : Builder<T>> {
        /**
         * The key for the T that builder B produces, since B builds T.
         */
        public val key: Key<T>
        public fun builder(): B
        /**
         * Recovers a builder of type B from an untyped value, as cast does for Key.
         */
        public fun castBuilder(value: Any): B
    }
}

/**
 * Configures builder with the given [key].
 *
 * Logically equivalent to:
 * ```kotlin
 * val builder = configure(key)
 * builder.block()
 * ```
 */
@Suppress("unused")
public inline fun <T, B : TypeNameRefStatus.Builder<T>> TypeNameRefStatusBuilder.configure(
    key: TypeNameRefStatus.BuilderKey<T, B>,
    block: B.() -> Unit
): B = configure(key).also(block)
