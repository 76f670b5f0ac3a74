/*
 * Holds per-ad state in concurrent maps keyed by ad id. listeners, handlers and adSessions are not
 * separate maps but other names for activeAds, so an ad put in through one is visible through all
 * three, and eventTracker is the same object as dispatcher. Every map is a ConcurrentHashMap, so
 * callers on different threads may share them, but a null id or value throws.
 */
package io.privonor.wave

import java.util.concurrent.ConcurrentHashMap

/**
 * The registry of the Privonor web ads (banners) that are shown in an activity: each registered
 * ad by its id, the click state of each, and the event bus their events go to.
 */
class ActivityRegistry(
    val eventBus: AdEventBus,
    val resourceProvider: OmSdkResourceProvider,
    val dispatcher: EventBus,
) {
    /** The registered ads by ad id; replaced when an ad is registered again under the same id. */
    val activeAds: MutableMap<String, BannerWebAd> = ConcurrentHashMap()

    /** The page and attach listeners look the registered ad up under its id. */
    val listeners: MutableMap<String, BannerWebAd> get() = activeAds

    /** The click handlers look the registered ad up under its id. */
    val handlers: MutableMap<String, BannerWebAd> get() = activeAds

    /** The ads' sessions: each registered ad holds its activity. */
    val adSessions: MutableMap<String, BannerWebAd> get() = activeAds

    /** Ad ids whose click waits for confirmation. */
    val clicked: MutableMap<String, Boolean> = ConcurrentHashMap()

    val pendingAds: MutableMap<String, Any> = ConcurrentHashMap()

    val requestStates: MutableMap<String, Any> = ConcurrentHashMap()

    /** The per-ad impression, click, failure and destroy listeners are kept on the dispatcher. */
    val eventTracker: EventBus get() = dispatcher
}
