/*
 * Passes null to the callback when args is null or empty; any further arguments are ignored.
 */
package io.privonor.wave

/**
 * Hands the first argument of a proxied listener call (the event's map) to the action's callback.
 */
class InvokeTask(private val callback: Function1<Any?, Unit>, private val args: Array<Any?>?) : () -> Unit {
    override fun invoke() {
        callback(args?.getOrNull(0))
    }
}
