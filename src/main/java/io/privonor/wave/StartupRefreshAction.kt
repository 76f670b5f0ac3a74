package io.privonor.wave

class StartupRefreshAction(private val owner: PlaybackState) : () -> Unit {
    override fun invoke() {
        // Report the error first, then rebuild from the controller's current state.
        owner.controller.report(CoroutineScope2.COMPANION, PlayerNotFoundError.instance)
        owner.applyState(owner.buildState(owner.controller.state))
    }
}
