// Stand-in for the answers of the Wave ad backend's gRPC services, which cannot be had here. Each
// answer is built from the request it answers: the SDK config names the app asked for, an ad
// carries the placement and format asked for and a creative served by the stand-in's HTTP host.
package io.privonor.wave.stub

import io.privonor.wave.AdFormat2
import io.privonor.wave.AdNetwork
import io.privonor.wave.AdRequest2
import io.privonor.wave.AdUnitMessage
import io.privonor.wave.AdapterConfigsMessage
import io.privonor.wave.BidStatus
import io.privonor.wave.BidRequest
import io.privonor.wave.BooleanFlagsMessage
import io.privonor.wave.Bidder
import io.privonor.wave.ByteStringPayload
import io.privonor.wave.ImpressionTrackersMessage
import io.privonor.wave.KeyValueMessage
import io.privonor.wave.MediationAdConfig
import io.privonor.wave.PlacementConfig
import io.privonor.wave.PreferredLanguagesMessage
import io.privonor.wave.ProtoStringMessage2
import io.privonor.wave.SettingsMessage2
import io.privonor.wave.TitledMessage
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.UUID
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

class StandInAnswers(private val content: StandInContent) {

    /** How often the SDK may ask for its config again, in milliseconds. */
    val configIntervalMillis = 3_600_000L

    /** The reward a rewarded placement grants: amount and currency. */
    val rewardAmount = 10f
    val rewardCurrency = "coins"

    /** How long the ads it answers may be shown, in seconds; null: no limit. */
    @Volatile var ttlSeconds: Int? = null

    /**
     * The SDK config for the app asked for: the Privonor network enabled, keyed with the id the
     * request names (its field 4), the video config (VAST media files are downloaded when the ad
     * loads, without a validity check) and the request interval.
     */
    fun config(request: PreferredLanguagesMessage): AdapterConfigsMessage = AdapterConfigsMessage(
        deviceInfo = null,
        adapterConfigs = listOf(
            KeyValueMessage(AdNetwork.PRIVONOR, request.locale.orEmpty(), null, null, ByteString.EMPTY),
        ),
        debugMode = false,
        testMode = null,
        consentGiven = null,
        appConfig = null,
        networkConfig = null,
        sdkSettings = null,
        userProfile = BooleanFlagsMessage(adAllowed = true, privacyConsent = false),
        adPolicy = null,
        trackingConfig = null,
        sessionState = null,
        lastSyncTime = configIntervalMillis,
        timeoutConfig = null,
        primaryBanner = null,
        secondaryBanner = null,
        retryPolicy = null,
        unknownFields = ByteString.EMPTY,
    )

    /**
     * An ad for a mediation request. A request with a banner size asks for a banner; otherwise a
     * placement id naming "rewarded" asks for a rewarded video, any other an interstitial.
     * Fullscreen ads are VAST unless the placement id names "html" or "mraid".
     */
    fun requestAd(request: AdRequest2): MediationAdConfig {
        val format = when {
            request.session.adSlot != null -> AdFormat2.BANNER
            request.placementId.contains("rewarded", ignoreCase = true) -> AdFormat2.VIDEO_REWARDED
            else -> AdFormat2.VIDEO_INTERSTITIAL
        }
        return ad(request.placementId, format, request.requestId)
    }

    /**
     * The ad an ad token stands for. The stand-in's tokens (made by [admToken]) name the
     * placement and the format; any other token is refused.
     */
    fun getAdm(token: String): MediationAdConfig {
        val fields = token.split('&').mapNotNull {
            val parts = it.split('=', limit = 2)
            if (parts.size == 2) parts[0] to URLDecoder.decode(parts[1], "UTF-8") else null
        }.toMap()
        val placement = requireNotNull(fields["placement"]) { "unknown ad token" }
        val format = AdFormat2.valueOf(requireNotNull(fields["format"]) { "unknown ad token" })
        return ad(placement, format, UUID.randomUUID().toString())
    }

    /** An ad token for [placement] and [format], as an auction would hand it to the app. */
    fun admToken(placement: String, format: AdFormat2): String =
        "placement=${URLEncoder.encode(placement, "UTF-8")}&format=${format.name}"

    /** The S2S click answer: where the click leads, the page the request names. */
    fun click(request: SettingsMessage2): ProtoStringMessage2 =
        ProtoStringMessage2(request.url, ByteString.EMPTY)

    private fun ad(placement: String, format: AdFormat2, requestId: String): MediationAdConfig {
        val html = format == AdFormat2.BANNER ||
            placement.contains("html", ignoreCase = true) ||
            placement.contains("mraid", ignoreCase = true)
        val markup = when {
            format == AdFormat2.BANNER -> content.html(placement, "banner")
            html -> content.html(placement, format.name.lowercase())
            else -> content.vast(placement)
        }
        val bidId = "$requestId-bid"
        val source = AdUnitMessage(
            adUnitName = requestId,
            title = markup,
            url = content.creativeUrl(placement, format.name.lowercase()),
            placementType = if (html) BidStatus.MRAID_2 else null,
            width = if (format == AdFormat2.BANNER) 320 else null,
            height = if (format == AdFormat2.BANNER) 50 else null,
            duration = ttlSeconds,
            // The bid allows OM measurement where its VAST carries AdVerifications.
            apisList = if (placement.contains("wrapper", ignoreCase = true)) listOf(BidStatus.OMID_1) else emptyList(),
            label = bidId,
            locale = placement,
            pub_targeting = Bidder("stand-in", AdNetwork.PRIVONOR),
            // The ad's targeting names the app the ad is for (the ad's label in its events).
            consent = ImpressionTrackersMessage(targeting = BidRequest("stand-in-app", placement, null, null, null, null, null, null, null, ByteString.EMPTY)),
            pricing = ByteStringPayload(null, requestId.encodeUtf8(), placement.encodeUtf8(), format.name.encodeUtf8(), ByteString.EMPTY),
        )
        return MediationAdConfig(
            source = source,
            requestId = requestId,
            network = TitledMessage(
                placement,
                format,
                extras = if (format == AdFormat2.VIDEO_REWARDED) {
                    PlacementConfig(rewardAmount, rewardCurrency, ByteString.EMPTY)
                } else {
                    null
                },
            ),
            enabled = true,
            placement = null,
            format = null,
            timeoutMillis = null,
            verified = null,
            mintegral = null,
            meta = null,
            vungle = null,
            pangle = null,
            creative = null,
            bidding = null,
            assets = null,
            tracking = null,
            privacy = null,
            region = null,
            extras = null,
            unknownFields = ByteString.EMPTY,
        )
    }
}
