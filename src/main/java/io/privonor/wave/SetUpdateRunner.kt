/*
 * Reports a set of error strings under one ErrorCode through the parser's error reporter.
 */
package io.privonor.wave

internal class SetUpdateRunner(
    private val sink: VastParser,
    private val code: ErrorCode,
    private val values: Set<*>
) : () -> Unit {
    override fun invoke() {
        sink.errorReporter.reportErrors(code, values as Set<String>)
    }
}
