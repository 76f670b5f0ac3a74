/*
 * Writes a debug log under the Tracking and Network categories once an ad event is sent. The log
 * carries the tracker, the placement id and any pairs from the extras; null extras add none, and
 * the Unit argument is ignored.
 */
package io.privonor.wave

class AdEventSentLogger(private val tracker: ViewAction, private val placementId: String, private val extras: AdContext?) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        Logger2.INSTANCE.debug(LogCategory.Tracking, LogCategory.Network, "Successfully sent ad event", EventState.INSTANCE to tracker, AdIdType.instance to placementId, *extras?.toPairs() ?: emptyArray())
    }
}
