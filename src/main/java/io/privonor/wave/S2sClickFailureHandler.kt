package io.privonor.wave

internal class S2sClickFailureHandler(
    private val event: AdContext,
    private val repository: AdComponents,
    private val clickUrl: String,
) : (Exception) -> Unit {
    /**
     * Logs the click URL and the ad parameters with the failure.
     */
    override fun invoke(it: Exception) {
        SdkLogger.instance.warn(
            category = LogCategory.S2S,
            failureCategory = LogCategory.Network,
            message = "Failed to send S2S click event",
            error = it,
            S2sUrlKind.URL to clickUrl,
            *event.params(),
        )
        // Notify every listener registered for this ad about the failure.
        val failure = TaggedFlag(null, null)
        // An ad with no registered listeners is skipped without error.
        repository.request.listeners[event.adId]?.forEach { listener ->
            listener(failure)
        }
    }
}
