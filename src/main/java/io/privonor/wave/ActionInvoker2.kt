/*
 * Reports WaveTimeoutError.TIMEOUT to the captured error reporter whenever invoked.
 */
package io.privonor.wave

internal class ActionInvoker2(
    private val target: BaseErrorReporter
) : Function0<Unit> {
    override fun invoke() {
        target.reportError(WaveTimeoutError.TIMEOUT)
    }
}
