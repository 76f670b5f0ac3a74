package io.privonor.wave

/**
 * The auto refresh of a banner: requests a new ad for it, unless the banner is gone or its auto
 * refresh was stopped.
 */
internal class ReloadAction(private val manager: BannerManager, private val bannerId: String) : () -> Unit {
    override fun invoke() {
        val state = manager.states[bannerId] ?: return
        if (bannerId in manager.pausedPlacements) return
        ListenerRegistration(manager, bannerId, state).invoke()
    }
}
