package io.privonor.wave

/**
 * Receives messages from the MRAID web view: [onSuccess] logs them,
 * [onFailure] passes them to the controller's listener.
 */
internal class JsMessageBridge(
    private val owner: AdWebController
) : ResultCallback {

    /**
     * The onSuccess path goes to the logger as an uncaught JS error, not to the listener.
     */
    override fun onSuccess(s: String) {
        Logger2.instance.uncaughtJsError(
            LogCategory.MRAID, LogCategory.JS,
            *owner.extraParams, "message" to s
        )
    }

    override fun onFailure(s: String) {
        // No listener means the message is silently dropped.
        owner.listener?.onMessage(s)
    }
}
