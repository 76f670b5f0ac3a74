package io.privonor.wave

/**
 * Defers reporting a set of values under an error code.
 */
internal class SetUpdateRunner(
    private val sink: ErrorSink,
    private val code: ErrorCode,
    private val values: Set<*>
) : () -> Unit {
    override fun invoke() {
        sink.reporter.report(code, values)
    }
}
