/*
 * Keeps one status builder per key, in the order keys are first configured, and builds them into a
 * read-only map of values.
 */
package love.forte.codegentle.common.ref.internal

import love.forte.codegentle.common.ref.TypeNameRefStatus
import love.forte.codegentle.common.ref.TypeNameRefStatusBuilder

internal class TypeNameRefStatusBuilderImpl : TypeNameRefStatusBuilder {
    private val builders = LinkedHashMap<TypeNameRefStatus.Key<*>, TypeNameRefStatus.Builder<*>>()

    override fun <T, B : TypeNameRefStatus.Builder<T>> configure(key: TypeNameRefStatus.BuilderKey<T, B>): B {
        // The first configure of a key makes and stores its builder; later calls get that same
        // builder back, so settings add up.
        val kept = builders[key.key] ?: return key.builder().also { builders[key.key] = it }
        return key.castBuilder(kept)
    }

    override fun build(): TypeNameRefStatus = TypeNameRefStatusImpl(builders.mapValues { it.value.build() })
}

internal class TypeNameRefStatusImpl(private val values: Map<TypeNameRefStatus.Key<*>, Any?>) : TypeNameRefStatus {
    /**
     * An absent key reads as null; a stored null also reads as null, while contains still reports
     * that key.
     */
    override fun <T> get(key: TypeNameRefStatus.Key<T>): T? = values[key]?.let(key::cast)

    override fun contains(key: TypeNameRefStatus.Key<*>): Boolean = key in values
}
