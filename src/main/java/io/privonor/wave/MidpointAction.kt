/*
 * Adapter that lets a ScreenController's midpoint events run as a no-argument callback.
 */
package io.privonor.wave

/**
 * Runs the player's midpoint events.
 */
internal class MidpointAction(private val owner: ScreenController) : () -> Unit {
    override fun invoke() {
        owner.midpointEvents.drain()
    }
}
