/*
 * Checks three things: placeholders are filled and string literals escaped, a count mismatch
 * fails, and builders hand their code to the collector.
 */
package love.forte.codegentle.common.code

import example.MethodBuilder
import love.forte.codegentle.common.code.CodeArgumentPart.Literal
import love.forte.codegentle.common.code.CodeArgumentPart.StringLiteral
import kotlin.test.Test
import kotlin.test.assertContains
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class CodeValueTest {
    @Test
    fun formatIsFilledByLiteralAndEscapedStringLiteral() {
        val value = CodeValue.builder("val %V = %V")
            .addArgument(Literal("name"))
            .addArgument(StringLiteral("a\\b \"c\"\nd\re"))
            .build()
        // Backslashes are doubled before quotes and line breaks get their escaping backslash, so
        // a\b becomes a\\b while the added backslashes stay single.
        assertEquals("val name = \"a\\\\b \\\"c\\\"\\nd\\re\"", value.toString())
    }

    @Test
    fun placeholderAndArgumentCountsMustMatch() {
        // Two placeholders but one argument, so build's require fails and its message names the
        // format.
        val error = assertFailsWith<IllegalArgumentException> { CodeValue.builder("f(%V, %V)").addArgument(Literal(1)).build() }
        assertContains(error.message!!, "f(%V, %V)")
    }

    @Test
    fun codeValueBuilderJoinsWhatWasAdded() {
        val method = MethodBuilder().addCode {
            addCode("a(%V)") { addArgument(Literal(1)) }
            addStatement("b(%V)") { addArgument(StringLiteral("x")) }
            addComment("c %V") { addArgument(Literal(2)) }
            addComment("d %V", Literal(3))
            addCode("e()")
        }
        // The addCode block builds one value, recorded once: b's statement ends with a line break,
        // and each comment becomes a // line.
        assertEquals(listOf("code: a(1)b(\"x\")\n// c 2\n// d 3\ne()"), method.added)
    }

    @Test
    fun docAndInitializerBlockReachTheCollector() {
        val method = MethodBuilder().addDoc("Doc %V") { addArgument(Literal(1)) }.addInitializerBlock("init()")
        assertEquals(listOf("doc: Doc 1", "initializer: init()"), method.added)
    }
}
