package io.privonor.wave

/**
 * Runs the tasks queued until the player was prepared (they run at once from then on).
 */
internal class PlayerReleaseAction(private val player: ScreenController) : Function0<Unit> {
    override fun invoke() {
        player.listenerSet.drain()
    }
}
