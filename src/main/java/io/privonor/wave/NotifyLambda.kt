/*
 * Passes the controller's cachedDuration to the callback when invoked.
 */
package io.privonor.wave

class NotifyLambda(private val holder: ScreenController, private val callback: (Long) -> Unit) : () -> Unit {
    override fun invoke() {
        callback(holder.cachedDuration)
    }
}
