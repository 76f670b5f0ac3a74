/*
 * Reports a companion show error for a missing player, then resets playback to the state resolved
 * from the current creative.
 */
package io.privonor.wave

class StartupRefreshAction(private val owner: PlaybackState) : () -> Unit {
    override fun invoke() {
        owner.model.reportShowError(AdPosition.COMPANION, PlayerNotFoundError.instance)
        owner.resetTo(owner.resolveState(owner.model.currentCreative))
    }
}
