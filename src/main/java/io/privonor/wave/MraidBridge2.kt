/*
 * Callback whose success logs the message as an uncaught JS error with the host's params, and
 * whose failure sends a null click to the controller.
 */
package io.privonor.wave

internal class MraidBridge2(
    private val host: AdWebViewController,
) : ResultCallback {

    override fun onSuccess(message: String) {
        Logger2.instance.uncaughtJsError(
            LogCategory.MRAID,
            LogCategory.JS,
            *host.params,
            "message" to message
        )
    }

    override fun onFailure(message: String) {
        host.listener?.let { (it as MraidListenerAdapter).owner.controller.handleClick(null) }
    }
}
