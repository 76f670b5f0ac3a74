/*
 * On a disconnect, logs a warning. It reconnects only if the logger is initialized and is
 * connecting, connected or failed; otherwise it stops after the warning.
 */
package io.privonor.wave

class TrReconnectAction(private val connection: TrEventLogger) : () -> Unit {
    override fun invoke() {
        Logger2.instance.warn(LogCategory.TR, "TR service disconnected")
        if (!connection.initialized || !(connection.connecting || connection.connected || connection.failed)) {
            return
        }
        Logger2.instance.debug(LogCategory.TR, "Attempting TR reconnect")
        connection.connect()
    }
}
