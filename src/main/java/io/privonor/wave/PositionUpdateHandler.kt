/*
 * Forwards a position, converted to Long, to the tracker's sendAppOpenEvent.
 */
package io.privonor.wave

internal class PositionUpdateHandler(
    val target: AppOpenEventTracker
) : (Number) -> Unit {
    override fun invoke(positionMs: Number) {
        target.sendAppOpenEvent(positionMs.toLong())
    }
}
