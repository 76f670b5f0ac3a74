package io.privonor.wave

class MainEventDispatcher(private val host: AdRequestOwner, private val key: String) : () -> Unit {

    override fun invoke() {
        // No listener registered under this key means the event is silently dropped.
        val listener = host.listeners[key]
        if (listener != null) {
            host.dispatcher.send(AdEventMessage(listener, AdEventAction.MAIN, AdRequestData(null, 511), null, null))
        }
    }
}
