package love.forte.codegentle.common

/**
 * Marker interface of the DSL builders.
 */
public interface BuilderDsl
