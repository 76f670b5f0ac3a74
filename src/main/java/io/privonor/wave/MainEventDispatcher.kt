/*
 * A callback that dispatches an IMPRESSION event at the MAIN position, with a new PlayerState, to
 * the listener registered under key. It does nothing when no listener is registered under that
 * key.
 */
package io.privonor.wave

class MainEventDispatcher(private val host: ActivityRegistry, private val key: String) : () -> Unit {

    override fun invoke() {
        val listener = host.listeners[key]
        if (listener != null) {
            host.dispatcher.dispatchEvent(AdEvent(listener, MediaEventType.IMPRESSION, AdPosition.MAIN, PlayerState()))
        }
    }
}
