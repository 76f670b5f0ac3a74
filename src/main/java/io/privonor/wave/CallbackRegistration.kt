/*
 * Wraps a key-value callback in an EventDispatchCallback and adds it to AdIdHolder.callbacks. It
 * then invokes the wrapper once with AdIdHolder.currentId, so the callback receives the present
 * value without waiting for a change.
 */
package io.privonor.wave

class CallbackRegistration(private val callback: (Pair<String, String>) -> Unit) : () -> Unit {
    override operator fun invoke() {
        EventDispatchCallback(callback).also { dispatchCallback ->
            AdIdHolder.callbacks.add(dispatchCallback)
            dispatchCallback.invoke(AdIdHolder.currentId)
        }
    }
}
