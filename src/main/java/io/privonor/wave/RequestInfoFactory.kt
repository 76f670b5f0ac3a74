/*
 * Each call builds a new config message, drawing fresh values from the builder's identity, device
 * and client parts.
 */
package io.privonor.wave

import okio.ByteString

/**
 * Builds [io.privonor.wave.ConfigMessage3] from the current session with empty identity fields,
 * and the device's auction, timestamp, session and tracking information.
 */
internal class RequestInfoFactory(private val source: AdRequestBuilder) : Function0<ConfigMessage3> {
    override fun invoke(): ConfigMessage3 {
        // Only its fields are reused; they are copied one by one into a new TrackingPayload below.
        val events = source.identity.buildTrackingPayload()
        // All four ids are sent as empty strings, whatever the session holds.
        val identity = IdentityMessage(
            appId = "",
            userId = "",
            deviceId = "",
            sessionId = ""
        )
        val payload = TrackingPayload(
            title = events.title,
            click_tracking_url = events.click_tracking_url,
            media_url = events.media_url,
            campaign_name = events.campaign_name,
            creative_id = events.creative_id,
            app_package = events.app_package,
            app_version = events.app_version,
            device_model = events.device_model,
            os_version = events.os_version,
            width = events.width,
            height = events.height,
            duration_seconds = events.duration_seconds,
            device_os_type = events.device_os_type,
            timezone = events.timezone
        )
        // An all-default message fills the content slot.
        val content = StringFieldsMessage2()

        val auction = source.device.auctionLazy.value
        val metadata = source.device.timestampPair()
        val configuration = source.device.sessionInfo()
        // The four device calls run in this order on every invocation.
        val tracking = source.device.trackingInfo()
        // getWrapper2 is called twice; both calls must return the same pair for the key and value
        // to match.
        val config = StringPairMessage(source.client.getWrapper2().first, source.client.getWrapper2().second, ByteString.EMPTY)
        // Arguments are positional, so this order must match ConfigMessage3's constructor; the
        // nulls leave its other optional parts unset.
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
