/*
 * Logs each exception it receives as a warning under the Tracking and Network categories, tagged
 * with the ad unit and ad id.
 */
package io.privonor.wave

/** Reports ad-event tracker failures to the logger. */
internal class AdEventFailureReporter(
    private val adUnit: ButtonAction,
    private val adId: String,
    private val extras: AdContext?,
) : (Exception) -> Unit {

    override fun invoke(e: Exception) {
        // A null extras adds no pairs, so only the ad unit and ad id tag the warning.
        Logger2.instance.warn(
            LogCategory.Tracking, LogCategory.Network, "Failed to send ad event", e,
            EventState.INSTANCE to adUnit, AdIdType.instance to adId, *(extras?.toPairs().orEmpty())
        )
    }
}
