/*
 * Handles each AdIdHolder it receives by posting a KeyValueDispatchLambda, built from the wrapped
 * callback and that holder, to the main thread.
 */
package io.privonor.wave

class EventDispatchCallback(private val callback: (Pair<String, String>) -> Unit) : (AdIdHolder) -> Unit {
    override operator fun invoke(holder: AdIdHolder) {
        MainThreadExecutor.post(KeyValueDispatchLambda(callback, holder))
    }
}
