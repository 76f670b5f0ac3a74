/*
 * Function object that drains the owner's startEvents each time it is invoked.
 */
package io.privonor.wave

import kotlin.jvm.functions.Function0

internal class StartEventsAction(
    private val owner: ScreenController
) : Function0<Unit> {
    /**
     * Runs the owner's start events.
     */
    override fun invoke() {
        owner.startEvents.drain()
    }
}
