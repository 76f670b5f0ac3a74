package io.privonor.wave

/**
 * Drops every registered listener so nothing fires on this player after release.
 */
internal class PlayerReleaseAction(private val player: ScreenController) : Function0<Unit> {
    override fun invoke() {
        player.listenerSet.clear()
    }
}
