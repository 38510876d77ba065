package love.forte.codegentle.common.code

import love.forte.codegentle.common.BuilderDsl

/**
 * Builder that joins the code values added to it, in order, into one [CodeValue].
 */
public class CodeValueBuilder internal constructor() : CodeValueCollector<CodeValueBuilder>, BuilderDsl {
    private val format = StringBuilder()
    private val arguments = mutableListOf<CodeArgumentPart>()

    override fun addCode(codeValue: CodeValue): CodeValueBuilder = apply {
        format.append(codeValue.format)
        arguments.addAll(codeValue.arguments)
    }

    /**
     * Appends [codeValue] as a line of its own.
     */
    override fun addStatement(codeValue: CodeValue): CodeValueBuilder = addCode(codeValue).apply { format.append('\n') }

    /**
     * Builds one [CodeValue] of all that was added.
     */
    public fun build(): CodeValue = CodeValue(format.toString(), arguments.toList())
}
