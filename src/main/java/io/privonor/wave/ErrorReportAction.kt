/*
 * Moves the controller into a FailedState wrapping the exception, notifies any listener, then
 * destroys the controller. The state is already failed when the listener sees the error.
 */
package io.privonor.wave

class ErrorReportAction(private val owner: AdWebController, private val error: Exception) : () -> Unit {
    override fun invoke() {
        val cause = FailureCause(WrappedThrowable(error))
        owner.state = FailedState(cause)
        owner.listener?.onError(cause)
        owner.destroy()
    }
}
