/*
 * Turns an ad event into VAST tracking: it maps the event's type, position and click location to
 * tracking event types, drops close types already recorded for the ad in trackerMap, resolves each
 * type's URLs from the main or companion tracking map and fires them. Every VastAd event then goes
 * to the tracker's click and impression handlers, and a companion show failure also posts an error
 * report to the main thread. Events whose ad is not a VastAd are ignored.
 */
package io.privonor.wave

import io.privonor.wave.VastTrackingHandler.Companion.handleVastClick
import io.privonor.wave.VastTrackingHandler.Companion.handleVastImpression

internal class VastEventHandler(private val tracker: VastTrackingHandler) : Function1<AdEvent, Unit> {
    override fun invoke(event: AdEvent) {
        val ad = (event.ad as? VastAd) ?: return
        // Declared var because the close de-duplication below may strip entries.
        var eventTypes: Set<TrackingEventType> = when (event.type) {
            MediaEventType.CREATIVE_SHOW -> {
                /* the install prompt only tracks closing - every other source tracks the creative view */
                when(event.position) {
                    AdPosition.INSTALL_PROMPT -> setOf(TrackingEventType.CLOSE_LINEAR, TrackingEventType.CLOSE)
                    else -> setOf(TrackingEventType.CREATIVE_VIEW)
                }
            }

            MediaEventType.VIDEO_LOADED -> setOf(TrackingEventType.LOADED)
            MediaEventType.VIDEO_START -> setOf(TrackingEventType.START)
            MediaEventType.VIDEO_FIRST_QUARTILE -> setOf(TrackingEventType.FIRST_QUARTILE)
            MediaEventType.VIDEO_HALF -> setOf(TrackingEventType.MID_POINT)
            MediaEventType.VIDEO_THIRD_QUARTILE -> setOf(TrackingEventType.THIRD_QUARTILE)
            MediaEventType.VIDEO_COMPLETE -> setOf(TrackingEventType.COMPLETE)
            MediaEventType.VIDEO_MUTE -> setOf(TrackingEventType.MUTE)
            MediaEventType.VIDEO_UNMUTE -> setOf(TrackingEventType.UNMUTE)
            MediaEventType.CLICK -> {
                // A missing clickState or click location tracks nothing.
                when (event.data.clickState?.clickLocation) {
                    AdButtonType.SKIP_BUTTON -> {
                        setOf(TrackingEventType.SKIP).toMutableSet().apply {
                            if (event.position == AdPosition.COMPANION ||
                                (event.position == AdPosition.MAIN && event.data.hasCompanion != true)) {
                                addAll(listOf(TrackingEventType.CLOSE_LINEAR, TrackingEventType.CLOSE))
                            }
                        }
                    }
                    AdButtonType.CLOSE_BUTTON -> {
                        val isCloseEvent = event.position == AdPosition.COMPANION ||
                                (event.position == AdPosition.MAIN && event.data.hasCompanion != true)
                        when {
                            isCloseEvent -> setOf(TrackingEventType.CLOSE_LINEAR, TrackingEventType.CLOSE)
                            else -> emptySet()
                        }
                    }
                    else -> emptySet()
                }
            }
            else -> setOf()
        }

        val adId = ad.id

        // close events are tracked only once per ad
        if(eventTypes.intersect(setOf(TrackingEventType.CLOSE_LINEAR, TrackingEventType.CLOSE)).isNotEmpty()
            && tracker.trackerMap[adId] == true) {
            // Once a close has marked this ad id, a later skip keeps SKIP but loses both close
            // types.
            eventTypes = eventTypes.minus(setOf(TrackingEventType.CLOSE_LINEAR, TrackingEventType.CLOSE))
        } else if (eventTypes.contains(TrackingEventType.CLOSE_LINEAR) || eventTypes.contains(TrackingEventType.CLOSE)) {
            tracker.trackerMap[adId] = true
        }

        val urls = eventTypes.flatMap { eventType ->
            val logParams = arrayOf("TrackingEvent" to eventType)
            Logger.trace(LogCategory.Init, LogCategory.Tracking, "Vast event triggered", *logParams, *event.ad.logParams())

            // Companion-only types fired from the companion use the companion's own map; others
            // use the ad's main map, and a missing map becomes empty.
            val trackingMap = if (eventType.companionOnly && event.position == AdPosition.COMPANION) {
                val companionSettings = ad.vastTracking.optionPair
                // Only an explicit false prefers the pair's second entry; true or null prefer the
                // first, each falling back to the other.
                val companionVast = when(event.data.adServedPortrait == false) {
                    true -> companionSettings.second ?: companionSettings.first
                    else -> companionSettings.first ?: companionSettings.second
                }
                companionVast?.type
            } else {
                ad.vastTracking.trackingMap
            } ?: emptyMap()

            val providerContent = trackingMap[eventType] ?: emptySet()
            tracker.resolveMacros(providerContent, ad, event.data, false)
        }.toSet()

        tracker.fireUrls(urls = urls)
        tracker.handleVastClick(event = event, vastAd = ad)
        tracker.handleVastImpression(event = event, vastAd = ad)

        if (event.type == MediaEventType.CREATIVE_SHOW_FAILURE && event.position == AdPosition.COMPANION) {
            MainThreadExecutor.post(CompanionDisplayErrorReporter(tracker, ad))
        }
    }
}
