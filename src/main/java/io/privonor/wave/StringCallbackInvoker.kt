/*
 * Binds a string to a callback so it can run later as a no-argument task.
 */
package io.privonor.wave

internal class StringCallbackInvoker(
    private val value: String,
    private val callback: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        callback(value)
    }
}
