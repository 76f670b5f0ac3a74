/*
 * Binds a fixed receiver to a one-argument action so the action can later run with no arguments.
 */
package io.privonor.wave

class DeferredInvoker<T>(
    private val action: (T) -> Unit,
    private val receiver: T
) : () -> Unit {
    override fun invoke() {
        action(receiver)
    }
}
