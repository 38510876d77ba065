package love.forte.codegentle.common.naming

/**
 * The name of a class: its [packageName] and its [simpleName].
 */
public data class ClassName(public val packageName: String, public val simpleName: String) : TypeName {
    /**
     * The qualified name, or the simple name alone when the package is empty.
     */
    override fun toString(): String = if (packageName.isEmpty()) simpleName else "$packageName.$simpleName"
}
