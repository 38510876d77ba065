/*
 * Checks how annotation refs keep attributes and build their status, using a small retention
 * status whose factory makes its builder. Also checks that every way of adding annotations reaches
 * the collector in order.
 */
package love.forte.codegentle.common.ref

import example.MethodBuilder
import love.forte.codegentle.common.code.CodeArgumentPart.Literal
import love.forte.codegentle.common.code.CodeValue
import love.forte.codegentle.common.naming.ClassName
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertSame

class AnnotationRefTest {
    class Retention(val level: Int) : AnnotationRefStatus

    class RetentionBuilder : AnnotationRefStatusBuilder<Retention> {
        var level = 0
        override fun build() = Retention(level)
    }

    /**
     * Each createBuilder call makes a fresh builder, so refs do not share retention settings.
     */
    object RetentionFactory : AnnotationRefStatusBuilderFactory<Retention, RetentionBuilder> {
        override fun createBuilder() = RetentionBuilder()
    }

    /**
     * Wraps a value as a one-placeholder code value, which prints as the value's string form.
     */
    private fun value(literal: Any) = CodeValue.builder("%V").addArgument(Literal(literal)).build()

    @Test
    fun annotationRefKeepsAttributesInOrderAndLaterValueReplaces() {
        val ref = ClassName("a", "Max").annotationRef {
            addAttribute("value", value(1))
            addAttribute("inclusive", value(true))
            addAttribute("value", value(10))
        }
        assertEquals(ClassName("a", "Max"), ref.typeName)
        // The attribute map keeps insertion order, and replacing value with 10 leaves it in its
        // first position, ahead of inclusive.
        assertEquals(listOf("value" to "10", "inclusive" to "true"), ref.attributes.map { (name, value) -> name to "$value" })
        // Without a factory the ref gets BasicAnnotationRefStatus.
        assertSame(BasicAnnotationRefStatus, ref.status)
    }

    @Test
    fun annotationRefBuildsConfiguredStatus() {
        // The status block sets level on the factory's builder, and build turns it into
        // Retention(2).
        val ref = ClassName("a", "Keep").annotationRef(RetentionFactory) { status { level = 2 } }
        assertEquals(2, (ref.status as Retention).level)
    }

    @Test
    fun addAnnotationAndAnnotationsReachTheCollectorInOrder() {
        val method = MethodBuilder()
            .addAnnotation(ClassName("a", "A"))
            .addAnnotation(ClassName("a", "B"), RetentionFactory) { addAttribute("v", value(1)) }
        method.annotations.add(ClassName("a", "C").annotationRef())
        method.annotations.addAll(listOf(ClassName("a", "D").annotationRef()))
        // The empty package of F drops the qualifier, so it prints as @F{}.
        method.annotations { addAll(ClassName("a", "E").annotationRef(), ClassName("", "F").annotationRef()) }
        assertEquals(
            listOf("@a.A{}", "@a.B{v=1}", "@a.C{}", "@a.D{}", "@a.E{}", "@F{}").map { "annotation: $it" },
            method.added
        )
    }
}
