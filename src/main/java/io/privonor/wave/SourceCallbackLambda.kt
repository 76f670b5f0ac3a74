/*
 * Passes the controller's cachedDuration, read when invoked, to the callback.
 */
package io.privonor.wave

class SourceCallbackLambda(val source: ScreenController, val callback: (Any?) -> Unit) :
    () -> Unit {
    override fun invoke() {
        callback(source.cachedDuration)
    }
}
