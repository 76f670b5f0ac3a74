/*
 * Logs a failed send of the app open event as a warning, tagged app open and network.
 */
package io.privonor.wave

internal object AppOpenFailureLogger : (Exception) -> Unit {

    override fun invoke(e: Exception) {
        SdkLogger.instance.warn(
            LogCategory.AppOpen,
            LogCategory.Network,
            "Failed to send app open event",
            e,
        )
    }
}
