/*
 * Fails a web controller that is still loading, or in a web-view state short of ready. It moves
 * the host to a FailedState wrapping a StateTimeoutException2 named after the old state, tells the
 * listener, then destroys the host. Any other state is left alone.
 */
package io.privonor.wave

internal class StateUpgradeLambda(private val host: AdWebController) : () -> Unit {
    override fun invoke() {
        val s = host.state
        if (s is LoadingState || (s is WebViewComponent && s !is ReadyWebViewState)) {
            val e = StateTimeoutException2(s.name)
            val cause = FailureCause(e)
            val failed = FailedState(cause)
            // The state is set before the listener is called, so a listener that reads host.state
            // sees the failure. destroy comes last.
            host.state = failed
            host.listener?.onError(cause)
            host.destroy()
        }
    }
}
