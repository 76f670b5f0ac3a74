/*
 * A no-argument callback that debug-logs that a TR logger event was sent successfully.
 */
package io.privonor.wave

internal object TrSuccessLogger : () -> Unit {
    override fun invoke() {
        Logger2.instance.debug(LogCategory.TR, LogCategory.Network, "Successfully sent TR logger event")
    }
}
