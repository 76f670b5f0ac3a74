/*
 * Fires VAST tracking pings for clicks and impressions. The companion extensions choose the URL
 * set for an event, and resolveMacros fills in each URL's macros from the ad and player state.
 * fireUrls then drops invalid URLs and enqueues the rest without waiting for a response.
 */
package io.privonor.wave

import android.webkit.URLUtil
import kotlin.random.Random

class VastTrackingHandler(
    @JvmField val requestSender: HttpRequests,
    @JvmField val userAgentProvider: AdConfig2,
    @JvmField val logger: EventBus,
    @JvmField val vastParser: VastErrorReporter,
    @JvmField val macroReplacer: MacroReplacer,
) {
    @JvmField
    val trackerMap: LinkedHashMap<Any?, Any?> = LinkedHashMap()

    @JvmField
    var isFired = false

    /**
     * URLs that URLUtil rejects are skipped silently. The user agent is read again for each URL,
     * and an empty set sends nothing.
     */
    fun fireUrls(urls: Set<String>) =
        urls
            .filter(URLUtil::isValidUrl)
            .forEach { url ->
                requestSender.enqueue(
                    url = url,
                    userAgent = userAgentProvider.userAgent(),
                )
            }

    // Replaces the VAST macros found in each tracking URL
    fun resolveMacros(
        urls: Set<String>,
        vastAd: VastAd,
        playerState: PlayerState,
        includePlayerInfo: Boolean,
    ): Set<String> {
        // Values shared by all URLs, such as the serving id, ad ids, playhead, size and touch
        // point, are gathered once before the loop. Each URL then has only the macros it contains
        // replaced.
        val tracking = vastAd.vastTracking
        val adServingId = tracking.adServingId
        // The ad's session id is the transaction the ad was served in.
        val transactionId = vastAd.sessionId

        // Each universal ad id pair becomes its two parts separated by a space, so a pair (A, 1)
        // gives "A 1".
        val ads = buildList {
            tracking.universalAdIds.forEach { adId ->
                add("${adId.first} ${adId.second}")
            }
        }

        // This is null when the player reports no position, which leaves the ADPLAYHEAD token
        // unreplaced.
        val playhead = playerState.videoPlaybackState.currentPosition?.let { formatDuration(it.toLong()) }

        // Player size and click position are only reported for clicks
        val size = playerState.deviceSize.takeIf { includePlayerInfo }
        val touchPoint = playerState.lastTouchPoint.takeIf { includePlayerInfo }

        // The result is turned into a set, so two input URLs that resolve to the same text are
        // sent only once.
        return buildList {
            urls.forEach { url ->
                macroReplacer.run {
                    // Only macros present in this URL are evaluated, so the random and clock
                    // values below are drawn per URL and can differ between URLs in one call.
                    val list: List<Pair<MacroType, String?>> = MacroType.entries
                        .filter { macroType -> url.contains(macroType.macro) }
                        .map { macroType ->
                            macroType to when (macroType) {
                                // Always eight digits, from 10000000 up to 99999998, because the
                                // upper bound is exclusive.
                                MacroType.CACHEBUSTING -> urlEncode(Random.nextInt(10000000, 99999999).toString())
                                MacroType.TIMESTAMP -> formatIso8601(System.currentTimeMillis())
                                MacroType.ADSERVINGID -> {
                                    // The macro is replaced only when an ad serving id exists. The
                                    // value is prefixed with the current AdIdHolder environment and a
                                    // hyphen.
                                    adServingId?.let { urlEncode("${AdIdHolder.current.value}-${adServingId}") }
                                }

                                MacroType.APPBUNDLE -> urlEncode(contextProvider.context.packageName)

                                // Each entry is encoded separately and joined with unencoded
                                // commas. With no ad ids this yields an empty string, which still
                                // replaces the token.
                                MacroType.UNIVERSALADID -> ads.joinToString(",") { ad -> urlEncode(ad) }

                                MacroType.TRANSACTIONID -> transactionId?.let { urlEncode(it) }
                                MacroType.OMIDPARTNER -> urlEncode("ExamplePartner/1.11.0")

                                // Not URL-encoded, so a 1080 by 1920 size gives 1080,1920.
                                MacroType.PLAYERSIZE -> size?.run { "${width},${height}" }
                                MacroType.CLICKPOS -> touchPoint?.run { "${x},${y}" }
                                MacroType.ADPLAYHEAD -> playhead?.let { urlEncode(it) }
                            }
                        }

                    // A null replacement leaves its token in the URL. replace swaps every
                    // occurrence, so a token repeated in one URL gets the same value throughout.
                    val endpoint = list.fold(url) { endpoint, (macroType, replacement) ->
                        replacement?.let { endpoint.replace(macroType.macro, replacement) } ?: endpoint
                    }

                    add(endpoint)
                }
            }
        }.toSet()
    }

    companion object {

        @JvmStatic
        fun VastTrackingHandler.handleVastClick(
            event: AdEvent,
            vastAd: VastAd,
        ) {
            val clickState = event.data.clickState

            // Only CLICK events whose click state exists and has its click location enabled go
            // further. Any other event returns without logging.
            if (event.type == MediaEventType.CLICK && clickState != null && clickState.clickLocation.enabled) {

                // Automatic clicks are dropped unless the VAST config is present and enabled, and
                // a null config counts as disabled.
                if (clickState.autoClick && vastAd.vastConfig?.enabled != true) {
                    return
                }

                Logger2.instance.debug(
                    LogCategory.Init,
                    LogCategory.Tracking,
                    "Vast click triggered",
                    *event.ad.logParams(),
                )

                val position = event.position
                val playerState = event.data

                // Companion clicks use the chosen companion's tags as URLs, and every other
                // position uses the secondary click URLs.
                val urls = if (position == AdPosition.COMPANION) {
                    val companions = vastAd.vastTracking.optionPair

                    val portrait = playerState.adServedPortrait

                    // Prefer the companion that matches the orientation the ad was served in
                    val companion = if (portrait == false) {
                        // When adServedPortrait is false the second companion is preferred. When
                        // it is true or null the first is preferred. Each choice falls back to the
                        // other when it is missing.
                        companions.second ?: companions.first
                    } else {
                        companions.first ?: companions.second
                    }

                    // With no companion or no tags the set is empty, so no request is made.
                    @Suppress("UNCHECKED_CAST")
                    (companion?.tags as Set<String>?) ?: emptySet()
                } else {
                    vastAd.vastTracking.clicks.secondary
                }

                // Passing true fills PLAYERSIZE and CLICKPOS from the event's player state.
                fireUrls(resolveMacros(urls, vastAd, event.data, true))
            }
        }

        @JvmStatic
        fun VastTrackingHandler.handleVastImpression(
            event: AdEvent,
            vastAd: VastAd,
        ) {
            if (event.type == MediaEventType.IMPRESSION) {
                Logger2.instance.debug(
                    LogCategory.Init,
                    LogCategory.Tracking,
                    "Vast impression triggered",
                    *event.ad.logParams(),
                )

                // Passing false leaves the PLAYERSIZE and CLICKPOS tokens unreplaced in impression
                // URLs.
                fireUrls(resolveMacros(vastAd.vastTracking.impressions, vastAd, event.data, false))
            }
        }
    }
}
