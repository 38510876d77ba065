/*
 * A data-free singleton status: its Builder and Factory are singletons too, so every annotation
 * built through Factory shares this one status object.
 */
package love.forte.codegentle.common.ref

/**
 * Basic [AnnotationRefStatus] implementation.
 */
public object BasicAnnotationRefStatus : AnnotationRefStatus {
    /**
     * Builder for [BasicAnnotationRefStatus].
     */
    public object Builder : AnnotationRefStatusBuilder<BasicAnnotationRefStatus> {
        /**
         * Returns the shared instance, since there is nothing to configure.
         */
        override fun build(): BasicAnnotationRefStatus = BasicAnnotationRefStatus
    }

    /**
     * Builder factory for [BasicAnnotationRefStatus].
     */
    public object Factory : AnnotationRefStatusBuilderFactory<BasicAnnotationRefStatus, Builder> {
        /**
         * Hands out the same Builder on every call.
         */
        override fun createBuilder(): Builder = Builder
    }
}
