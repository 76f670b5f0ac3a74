package io.privonor.wave

/**
 * Tells the listener that a loaded banner is shown; an expired one goes back through the loaded
 * state, which evicts it and requests a new ad.
 */
internal class ShowBannerTask(
    private val manager: BannerManager,
    private val bannerId: String,
    private val state: LoadedActivityState,
) : () -> Unit {
    override fun invoke() {
        if (state.entry.isExpired()) {
            manager.updateState(bannerId, state)
            return
        }
        manager.listeners[bannerId]?.let { BannerShownNotifier(it).invoke() }
    }
}
