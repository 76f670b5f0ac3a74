/*
 * Defers calling action with the captured target until it is invoked with no arguments.
 */
package io.privonor.wave

class ActionBindingLambda(
    val action: (VastException) -> Unit,
    val target: VastException
) : () -> Unit {
    override fun invoke() {
        action(target)
    }
}
