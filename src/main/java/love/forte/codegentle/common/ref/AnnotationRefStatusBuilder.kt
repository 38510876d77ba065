package love.forte.codegentle.common.ref

/**
 * A builder for [AnnotationRefStatus].
 */
@SubclassOptInRequired(CodeGentleRefImplementation::class)
public interface AnnotationRefStatusBuilder<out T : AnnotationRefStatus> {
    /**
     * Build [T].
     */
    public fun build(): T
}
