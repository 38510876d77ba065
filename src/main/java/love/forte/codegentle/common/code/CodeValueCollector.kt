package love.forte.codegentle.common.code

/**
 * A safe dsl builder function for [CodeValue].
 *
 * ```kotlin
 * addCode("...") {
 *  addArgument(xx)
 * }
 * ```
 *
 * @see CodeValue
 * @see CodeValueCollector
 */
public inline fun <C : CodeValueCollector<C>> C.addCode(format: String, block: CodeValueSingleFormatBuilder.() -> Unit = {}): C =
    addCode(CodeValue.builder(format).apply(block).build())

/**
 * A safe dsl builder function for [CodeValue].
 *
 * ```kotlin
 * addCode("...") {
 *  addArgument(xx)
 * }
 * ```
 *
 * @see CodeValue
 * @see CodeValueCollector
 */
public inline fun <C : CodeValueCollector<C>> C.addCode(block: CodeValueBuilder.() -> Unit = {}): C =
    addCode(CodeValue.builder().apply(block).build())

/**
 * A safe dsl builder function for [CodeValue].
 *
 * ```kotlin
 * addStatement("...") {
 *  addArgument(xx)
 * }
 * ```
 *
 * @see CodeValue
 * @see CodeValueCollector
 */
public inline fun <C : CodeValueCollector<C>> C.addStatement(
    format: String,
    block: CodeValueSingleFormatBuilder.() -> Unit = {},
): C =
    addStatement(CodeValue.builder(format).apply(block).build())

/**
 * A safe dsl builder function for [CodeValue].
 *
 * ```kotlin
 * addStatement("...") {
 *  addArgument(xx)
 * }
 * ```
 *
 * @see CodeValue
 * @see CodeValueCollector
 */
public inline fun <C : CodeValueCollector<C>> C.addStatement(
    block: CodeValueBuilder.() -> Unit = {},
): C =
    addStatement(CodeValue.builder().apply(block).build())

/**
 * A safe dsl builder function for [CodeValue].
 *
 *
 * @see CodeValue
 * @see InitializerBlockCollector
 */
public inline fun <C : InitializerBlockCollector<C>> C.addInitializerBlock(
    format: String,
    block: CodeValueSingleFormatBuilder.() -> Unit = {},
): C =
    addInitializerBlock(CodeValue.builder(format).apply(block).build())

/**
 * A safe dsl builder function for [CodeValue].
 *
 * @see CodeValue
 * @see DocCollector
 */
public inline fun <C : DocCollector<C>> C.addDoc(
    format: String,
    block: CodeValueSingleFormatBuilder.() -> Unit = {},
): C = addDoc(CodeValue.builder(format).apply(block).build())

/**
 * A safe dsl builder function for [CodeValue].
 *
 * @see CodeValue
 * @see CodeValueCollector
 */
public inline fun <C : CodeValueCollector<C>> C.addComment(
    format: String,
    block: CodeValueSingleFormatBuilder.() -> Unit = {},
): C = addCode(
    CodeValue.builder("// $format\n").apply(block).build()
)

/**
 * Adds a `//` comment line built from [format] and [argumentParts].
 */
public fun <C : CodeValueCollector<C>> C.addComment(
    format: String,
    vararg argumentParts: CodeArgumentPart,
) = addCode("// $format\n", argumentParts = argumentParts)

/**
 * A builder that collects code.
 */
public interface CodeValueCollector<B : CodeValueCollector<B>> {
    /**
     * Adds [codeValue] as code.
     */
    public fun addCode(codeValue: CodeValue): B

    /**
     * Adds [codeValue] as a statement.
     */
    public fun addStatement(codeValue: CodeValue): B

    /**
     * Adds code built from [format] and [argumentParts].
     */
    public fun addCode(format: String, vararg argumentParts: CodeArgumentPart): B =
        addCode(CodeValue.builder(format).apply { argumentParts.forEach { addArgument(it) } }.build())
}

/**
 * A builder that collects initializer blocks.
 */
public interface InitializerBlockCollector<B : InitializerBlockCollector<B>> {
    /**
     * Adds [codeValue] as an initializer block.
     */
    public fun addInitializerBlock(codeValue: CodeValue): B
}

/**
 * A builder that collects documentation.
 */
public interface DocCollector<B : DocCollector<B>> {
    /**
     * Adds [codeValue] as documentation.
     */
    public fun addDoc(codeValue: CodeValue): B
}
