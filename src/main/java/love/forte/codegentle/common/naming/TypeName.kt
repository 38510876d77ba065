package love.forte.codegentle.common.naming

/**
 * The name of a type.
 */
public interface TypeName
