/*
 * Resolves the event's creative type and builds an analytics event. A native-video VastAd yields a
 * TimedFlag of its skip offset and skippable flag; any other case yields AdLoadedEvent. The event
 * goes to the session stored under the ad id and type name; if no session is stored there, nothing
 * happens.
 */
package io.privonor.wave

internal class VideoAdEventDispatcher(
    private val owner: OmidSessionManager,
    private val event: AdEvent,
) : () -> Unit {
    override fun invoke() {
        val type = OmidSessionManager.resolveType(event)
        val data = event.ad

        val analyticsEvent = if (type == CreativeType2.NativeVideo && data is VastAd) {
            // Falls back to 10000 ms when the ad has no skip offset.
            TimedFlag((data.adResult as AdResult?)?.adData?.skipOption?.expiresAt ?: 10000L, data.skippable)
        } else {
            AdLoadedEvent
        }

        // For example, ad id "42" with NativeVideo gives the key "42_NativeVideo".
        val sessionKey = "${event.ad.id}_${type.name}"
        owner.sessionMap.value[sessionKey]?.handleEvents(analyticsEvent, NoOpAnalytics.INSTANCE)
    }
}
