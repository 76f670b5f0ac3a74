package io.privonor.wave

/**
 * Forwards an ad event to the session kept for its placement and creative type.
 */
private class VideoAdEventDispatcher(
    private val owner: OmidSessionManager,
    private val event: AdEvent,
) : () -> Unit {
    override fun invoke() {
        val type = owner.resolveType(event)
        val data = event.context

        val analyticsEvent = if (type == CreativeType2.NativeVideo && data is VastAd) {
            // Falls back to 10000 when the ad data has no expiry.
            TimedFlag(data.result?.adData?.bundle?.expiresAt ?: 10000L, data.skippable)
        } else {
            AdLoadedEvent
        }

        // Session key such as "p1_NativeVideo"; no event is sent if there is no session under it.
        val sessionKey = "${event.context.placementId}_${type.name}"
        owner.sessionMap.value[sessionKey]?.handleEvent(analyticsEvent, NoOpAnalytics)
    }
}
