/*
 * Callback run with Unit after an S2S view event is sent. It logs at debug level under S2S and
 * Network, tagged with the placement ID and the context's pairs.
 */
package io.privonor.wave

// Logs successful S2S view event dispatch.
class S2SViewEventLogger(
    private val placementId: String,
    private val extras: AdContext
) : (Unit) -> Unit {
    override fun invoke(p: Unit) {
        Logger2.instance.debug(LogCategory.S2S, LogCategory.Network,
            "Successfully sent S2S view event",
            S2sUrlKind.INSTANCE to placementId,
            *extras.toPairs()
        )
    }
}
