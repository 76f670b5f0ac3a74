package io.privonor.wave

import kotlin.jvm.functions.Function0

internal class SessionCloseAction(
    private val owner: ScreenController
) : Function0<Unit> {
    /**
     * Closing the session only fires the owner's start events trigger.
     */
    override fun invoke() {
        owner.startEvents.drain()
    }
}
