/*
 * Runs the wrapped action only if the owner's isFinished flag is false at the moment of the call.
 */
package io.privonor.wave

class RunIfNotFinished(
    private val owner: AdViewModel,
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (!owner.isFinished) {
            action()
        }
    }
}
