package love.forte.codegentle.common.ref

/**
 * A factory for [AnnotationRefStatusBuilder].
 */
@SubclassOptInRequired(CodeGentleRefImplementation::class)
public interface AnnotationRefStatusBuilderFactory<out T : AnnotationRefStatus, out B : AnnotationRefStatusBuilder<out T>> {
    /**
     * Create a new builder.
     */
    public fun createBuilder(): B
}
