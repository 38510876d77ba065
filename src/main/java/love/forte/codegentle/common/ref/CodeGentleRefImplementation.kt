package love.forte.codegentle.common.ref

/**
 * A ref type that should only be implemented internally.
 * The stability and compatibility of third-party implementations are not guaranteed.
 *
 * ERROR level turns implementing a marked interface without opting in into a compile error, not a
 * warning.
 */
@RequiresOptIn(
    "A ref type that should only be implemented internally. " +
            "The stability and compatibility of third-party implementations are not guaranteed.",
    RequiresOptIn.Level.ERROR
)
public annotation class CodeGentleRefImplementation
