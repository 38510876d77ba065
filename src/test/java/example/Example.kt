/*
 * Shows the library from a caller's side. It builds a code value with escaped arguments and feeds
 * code, docs, comments, initializer blocks and annotations into a collector that records each call
 * as a line. It then gives a type reference a custom nullability status. Running main prints each
 * recorded line in call order.
 */
package example

import love.forte.codegentle.common.code.CodeArgumentPart.Literal
import love.forte.codegentle.common.code.CodeArgumentPart.StringLiteral
import love.forte.codegentle.common.code.CodeValue
import love.forte.codegentle.common.code.CodeValueCollector
import love.forte.codegentle.common.code.DocCollector
import love.forte.codegentle.common.code.InitializerBlockCollector
import love.forte.codegentle.common.code.addCode
import love.forte.codegentle.common.code.addComment
import love.forte.codegentle.common.code.addDoc
import love.forte.codegentle.common.code.addInitializerBlock
import love.forte.codegentle.common.code.addStatement
import love.forte.codegentle.common.naming.ClassName
import love.forte.codegentle.common.ref.AnnotationRef
import love.forte.codegentle.common.ref.AnnotationRefCollector
import love.forte.codegentle.common.ref.TypeNameRefStatus
import love.forte.codegentle.common.ref.addAnnotation
import love.forte.codegentle.common.ref.annotationRef
import love.forte.codegentle.common.ref.annotations
import love.forte.codegentle.common.ref.configure
import love.forte.codegentle.common.ref.typeRef

/**
 * A caller's own builder, as a language module's method builder would be: it writes down what it is given.
 */
class MethodBuilder : CodeValueCollector<MethodBuilder>, DocCollector<MethodBuilder>,
    InitializerBlockCollector<MethodBuilder>, AnnotationRefCollector<MethodBuilder> {
    /**
     * One entry per collector call, prefixed with the kind of call; the tests compare this list.
     */
    val added = mutableListOf<String>()

    override fun addCode(codeValue: CodeValue) = apply { added += "code: $codeValue" }
    override fun addStatement(codeValue: CodeValue) = apply { added += "statement: $codeValue" }
    override fun addDoc(codeValue: CodeValue) = apply { added += "doc: $codeValue" }
    override fun addInitializerBlock(codeValue: CodeValue) = apply { added += "initializer: $codeValue" }
    override fun addAnnotation(ref: AnnotationRef) = apply { added += "annotation: @${ref.typeName}${ref.attributes}" }
    /**
     * Goes through addAnnotation for each ref, so a batch leaves one entry per annotation.
     */
    override fun addAnnotations(refs: Iterable<AnnotationRef>) = apply { refs.forEach { addAnnotation(it) } }
}

/**
 * The builder and key of a status value of the caller's own: a nullability mark.
 */
class Nullable : TypeNameRefStatus.Builder<Boolean> {
    /**
     * Stays false unless a configure block sets it.
     */
    var value = false
    override fun build() = value

    companion object Key : TypeNameRefStatus.Key<Boolean>, TypeNameRefStatus.BuilderKey<Boolean, Nullable> {
        /**
         * The companion is its own map key, so every configure(Nullable) finds the same stored
         * builder.
         */
        override val key get() = this
        override fun cast(value: Any) = value as Boolean
        override fun builder() = Nullable()
        override fun castBuilder(value: Any) = value as Nullable
    }
}

fun main() {
    val greeting = CodeValue.builder("println(%V + %V)")
        .addArgument(StringLiteral("Hello, \"world\"\n"))
        .addArgument(Literal(42))
        .build()
    // Prints code value: println("Hello, \"world\"\n" + 42), with the quotes and line break
    // escaped inside the literal.
    println("code value: $greeting")

    val method = MethodBuilder()
        .addDoc("Greets %V.") { addArgument(Literal("the world")) }
        .addCode("val x = %V", Literal(1))
        .addStatement("return %V") { addArgument(Literal("x")) }
        .addComment("done")
        .addInitializerBlock("init()")
        .addCode {
            addStatement("val y = %V") { addArgument(Literal(2)) }
            addComment("y is %V", Literal(2))
        }
    val deprecated = ClassName("kotlin", "Deprecated")
    method.addAnnotation(deprecated) { addAttribute("message", CodeValue.builder("%V").addArgument(StringLiteral("old")).build()) }
    // An empty package makes the name print as Local, recorded as @Local{}.
    method.annotations.add(ClassName("", "Local").annotationRef())
    method.annotations { addAll(ClassName("kotlin", "Suppress").annotationRef()) }
    method.added.forEach(::println)

    // The status block gets the Nullable builder and sets it to true, and the ref then reads true
    // through status[Nullable].
    val stringRef = ClassName("kotlin", "String").typeRef { status.configure(Nullable) { value = true } }
    println("type ref: ${stringRef.typeName}, nullable = ${stringRef.status[Nullable]}")
}
