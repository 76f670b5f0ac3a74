package io.privonor.wave

import kotlin.jvm.functions.Function0

/**
 * Reports a failure to the controller while it is still preparing, or in a
 * session state that is not a [ViewWrapper].
 */
class ErrorForwarder(val handler: AdWebViewController) : Function0<Unit> {
    override fun invoke() {
        val state = this.handler.state
        if (state is PreparingState) {
            this.handler.onFailure(StateTimeoutException(state.name))
        } else if (state is WebViewSession && state !is ViewWrapper) {
            this.handler.onFailure(StateTimeoutException(state.name))
        }
    }
}
