package io.privonor.wave

/**
 * Runs the owner's first-quartile (pause) events.
 */
internal class ResetAction2(
    private val owner: ScreenController
) : Function0<Unit> {

    override fun invoke() {
                owner.pauseEvents.drain()
    }
}
