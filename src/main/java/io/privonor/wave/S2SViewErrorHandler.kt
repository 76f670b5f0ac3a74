/*
 * Logs a failed S2S view send as a warning, tagged with the event id and the ad context pairs.
 */
package io.privonor.wave

class S2SViewErrorHandler(
    private val eventId: String,
    private val adContext: AdContext,
) : (Exception) -> Unit {

    override fun invoke(e: Exception) {
        Logger2.instance.warn(
            LogCategory.S2S,
            LogCategory.Network,
            "Failed to send S2S view event",
            e,
            S2sUrlKind.INSTANCE to eventId,
            *adContext.toPairs()
        )
    }

}
