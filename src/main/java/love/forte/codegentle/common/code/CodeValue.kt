package love.forte.codegentle.common.code

/**
 * The placeholder of an argument in a [CodeValue.format].
 */
internal val PLACEHOLDER = Regex("%V")

/**
 * A piece of code: a [format] whose `%V` placeholders are filled in order by [arguments].
 */
public class CodeValue internal constructor(
    public val format: String,
    public val arguments: List<CodeArgumentPart>
) {
    /**
     * The code: the format with each placeholder replaced by its argument's written form.
     */
    override fun toString(): String {
        val parts = arguments.iterator()
        return PLACEHOLDER.replace(format) { parts.next().toString() }
    }

    public companion object {
        /**
         * A builder of a [CodeValue] from one [format] and its arguments.
         */
        public fun builder(format: String): CodeValueSingleFormatBuilder = CodeValueSingleFormatBuilder(format)

        /**
         * A builder that joins several code values into one.
         */
        public fun builder(): CodeValueBuilder = CodeValueBuilder()
    }
}
