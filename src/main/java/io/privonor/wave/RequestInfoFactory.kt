package io.privonor.wave

import okio.ByteString

/**
 * Builds [io.privonor.wave.ConfigMessage3] from the current session with empty identity fields,
 * and the device's auction, timestamp, session and tracking information.
 */
internal class RequestInfoFactory(private val source: AdRequestBuilder) : Function0<ConfigMessage3> {
    /**
     * Reads the current session and device state at call time, so each call reflects the latest
     * values.
     */
    override fun invoke(): ConfigMessage3 {
        val events = SessionManager.currentSession(source.identity)
        // Identity fields are always sent empty here, whatever the session holds.
        val identity = IdentityMessage(
            deviceId = "",
            userId = "",
            sdkToken = "",
            clickId = ""
        )
        val payload = TrackingPayload(
            title = events.title,
            clickTrackingUrl = events.clickTrackingUrl,
            mediaUrl = events.mediaUrl,
            campaignName = events.campaignName,
            creativeId = events.creativeId,
            appPackage = events.appPackage,
            appVersion = events.appVersion,
            deviceModel = events.deviceModel,
            osVersion = events.osVersion,
            width = events.width,
            height = events.height,
            durationSeconds = events.durationSeconds,
            viewMode = events.viewMode,
            timezone = events.timezone
        )
        // Sent with no fields set.
        val content = StringFieldsMessage2()

        // The first call forces the lazy auction value.
        val auction = source.device.auctionLazy.value
        val metadata = source.device.timestampPair()
        val configuration = source.device.sessionInfo()
        val tracking = source.device.trackingInfo()
        // headerPair is called twice; both calls must return the same pair for the key and value
        // to match.
        val config = StringPairMessage(source.config.headerPair().first, source.config.headerPair().second, ByteString.EMPTY)
        // Order is positional; the nulls are fields this request leaves unset.
        return ConfigMessage3(
            identity,
            metadata,
            configuration,
            tracking,
            payload,
            content,
            auction,
            null,
            null,
            null,
            null,
            null,
            config,
            null,
            null,
            null
        )
    }
}
