package io.privonor.wave

/**
 * Clears the owner's pause events.
 */
internal class ResetAction2(
    private val owner: ScreenController
) : Function0<Unit> {

    override fun invoke() {
        // Removes all recorded pause events from the owner's list.
        owner.pauseEvents.clear()
    }
}
