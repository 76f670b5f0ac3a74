/*
 * Logs a warning under the TR and Network categories when a TR event fails to send; the error may
 * be null.
 */
package io.privonor.wave

internal object TrFailureLogger : Function1<Exception?, Unit> {
    override fun invoke(error: Exception?) {
        Logger2.instance.warn(
            LogCategory.TR,
            LogCategory.Network,
            "Failed to send TR logger event",
            error
        )
    }
}
