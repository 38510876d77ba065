package love.forte.codegentle.common.ref

/**
 * Operator wrapper for the [AnnotationRefCollector].
 */
@JvmInline
public value class AnnotationRefCollectorOps<B : AnnotationRefCollector<B>> @PublishedApi internal constructor(public val collector: B) {
    /**
     * Add an annotation.
     */
    public fun add(ref: AnnotationRef): B = collector.addAnnotation(ref)

    /**
     * Add annotations.
     */
    public fun addAll(refs: Iterable<AnnotationRef>): B = collector.addAnnotations(refs)

    /**
     * Add annotations.
     */
    public fun addAll(vararg refs: AnnotationRef): B = collector.addAnnotations(refs.asList())
}
