/*
 * Drains owner.firstQuartileEvents on each invocation, wrapped as a Function0 so it fits
 * no-argument callback slots.
 */
package io.privonor.wave

/**
 * Runs the owner's first-quartile events.
 */
internal class FirstQuartileAction(
    private val owner: ScreenController
) : Function0<Unit> {

    override fun invoke() {
                owner.firstQuartileEvents.drain()
    }
}
