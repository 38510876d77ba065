package love.forte.codegentle.common.ref

/**
 * Extra information data for [AnnotationRef].
 *
 * @see BasicAnnotationRefStatus
 */
@SubclassOptInRequired(CodeGentleRefImplementation::class)
public interface AnnotationRefStatus
