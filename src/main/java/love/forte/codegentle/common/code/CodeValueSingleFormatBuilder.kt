package love.forte.codegentle.common.code

import love.forte.codegentle.common.BuilderDsl

/**
 * Builder of a [CodeValue] from one format and the arguments of its `%V` placeholders.
 */
public class CodeValueSingleFormatBuilder internal constructor(private val format: String) : BuilderDsl {
    private val arguments = mutableListOf<CodeArgumentPart>()

    /**
     * Adds the [argument] of the next placeholder.
     */
    public fun addArgument(argument: CodeArgumentPart): CodeValueSingleFormatBuilder = apply { arguments.add(argument) }

    /**
     * Builds the [CodeValue]; throws [IllegalArgumentException] when placeholders and arguments differ in number.
     */
    public fun build(): CodeValue {
        val placeholders = PLACEHOLDER.findAll(format).count()
        require(placeholders == arguments.size) {
            "Format \"$format\" has $placeholders %V placeholders but ${arguments.size} arguments"
        }
        return CodeValue(format, arguments.toList())
    }
}
