package io.privonor.wave

/**
 * Runs the player's midpoint (resume) events.
 */
internal class UpdateAction(private val owner: ScreenController) : () -> Unit {
    override fun invoke() {
        owner.resumeEvents.drain()
    }
}
