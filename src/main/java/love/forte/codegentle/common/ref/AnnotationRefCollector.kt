package love.forte.codegentle.common.ref

import love.forte.codegentle.common.naming.ClassName

/**
 * Annotation collection.
 */
public inline fun <
        S : AnnotationRefStatus,
        SB : AnnotationRefStatusBuilder<out S>,
        B : AnnotationRefCollector<B>> B.addAnnotation(
    className: ClassName,
    factory: AnnotationRefStatusBuilderFactory<out S, out SB>,
    block: AnnotationRefBuilder<S, SB>.() -> Unit = {}
): B = this.addAnnotation(AnnotationRefBuilder(className, factory).apply(block).build())


/**
 * Quickly define an annotation without status.
 */
public inline fun <B : AnnotationRefCollector<B>> B.addAnnotation(
    className: ClassName,
    block: AnnotationRefBuilder<BasicAnnotationRefStatus, BasicAnnotationRefStatus.Builder>.() -> Unit = {}
): B = this.addAnnotation(AnnotationRefBuilder(className, BasicAnnotationRefStatus.Factory).apply(block).build())

/**
 * Use the [AnnotationRefCollectorOps] DSL scope to add an annotation.
 */
public inline val <B : AnnotationRefCollector<B>>B.annotations: AnnotationRefCollectorOps<B> get() = AnnotationRefCollectorOps(this)

/**
 * Use the [AnnotationRefCollectorOps] DSL scope to add an annotation.
 */
public inline fun <B : AnnotationRefCollector<B>> B.annotations(block: AnnotationRefCollectorOps<B>.() -> Unit) {
    // The block runs on a wrapper around this same collector, so every add inside it changes this
    // receiver. Unlike addAnnotation, this returns Unit, so any chaining must continue from the
    // receiver itself.
    AnnotationRefCollectorOps(this).block()
}

/**
 * A builder that collects annotations.
 */
public interface AnnotationRefCollector<B : AnnotationRefCollector<B>> {
    /**
     * Adds an annotation.
     */
    public fun addAnnotation(ref: AnnotationRef): B

    /**
     * Adds annotations.
     */
    public fun addAnnotations(refs: Iterable<AnnotationRef>): B
}
