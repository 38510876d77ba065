package love.forte.codegentle.common.code

/**
 * An argument that fills a `%V` placeholder of a [CodeValue]; its `toString()` is its written form.
 */
public sealed class CodeArgumentPart {
    /**
     * A value written as its string form.
     */
    public class Literal(public val value: Any?) : CodeArgumentPart() {
        override fun toString(): String = value.toString()
    }

    /**
     * A value written as a double-quoted string literal, with `\`, `"` and line breaks escaped.
     */
    public class StringLiteral(public val value: String) : CodeArgumentPart() {
        override fun toString(): String = value
            .replace("\\", "\\\\")
            .replace("\"", "\\\"")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .let { "\"$it\"" }
    }
}
