/*
 * Logs a warning under the Logger and Network categories that sending a PUR event failed,
 * attaching the exception if there is one.
 */
package io.privonor.wave

object PurEventErrorLogger : (Exception?) -> Unit {
    override fun invoke(exception: Exception?) {
        Analytics.instance.warn(
            LogCategory.Logger,
            LogCategory.Network,
            "Failed to send Logger PUR event",
            exception
        )
    }
}
