/*
 * Reports a missing-player show error for the main position, then resets the owner to the state
 * resolved from the current creative.
 */
package io.privonor.wave

class MainThreadStartAction(private val owner: TouchListener) : () -> Unit {
    override fun invoke() {
        owner.model.reportShowError(AdPosition.MAIN, PlayerNotFoundError.instance)
        owner.resetTo(owner.resolveState(owner.model.currentCreative))
    }
}
