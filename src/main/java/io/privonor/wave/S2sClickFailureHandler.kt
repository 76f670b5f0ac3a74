/*
 * Logs a failed S2S click send with the click URL and the ad context pairs. It then gives one
 * TaggedFlag of two nulls to each destroy callback registered for the ad id. An ad with no
 * callbacks gets no calls.
 */
package io.privonor.wave

internal class S2sClickFailureHandler(
    private val event: AdContext,
    private val repository: AdComponents,
    private val clickUrl: String,
) : (Exception) -> Unit {
    override fun invoke(it: Exception) {
        Logger2.instance.warn(
            LogCategory.S2S,
            LogCategory.Network,
            "Failed to send S2S click event",
            it,
            S2sUrlKind.INSTANCE to clickUrl,
            *event.toPairs(),
        )
        // Notify every listener registered for this ad about the failure.
        val failure = TaggedFlag(null, null)
        repository.request.destroyCallbacksByAd[event.adId]?.forEach { listener ->
            listener(failure)
        }
    }
}
