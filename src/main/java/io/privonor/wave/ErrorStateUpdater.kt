/*
 * Moves the controller into a failed state, notifies its listener, then destroys it. The state is
 * set first so a listener that reads it sees the failure. Errors that are not WaveException7 are
 * wrapped, so the failure always carries one.
 */
package io.privonor.wave

class ErrorStateUpdater(private val target: AdWebController, private val error: Throwable) : () -> Unit {
    override fun invoke() {
        val cause: WaveException7 = (error as? WaveException7) ?: WrappedThrowable(error)
        val failure = FailureCause(cause)
        target.state = FailedState(failure)
        target.listener?.onError(failure)
        target.destroy()
    }
}
