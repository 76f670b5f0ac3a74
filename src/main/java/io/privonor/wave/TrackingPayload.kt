/*
 * Defines an immutable Wire protocol-buffer message of 31 optional fields about an ad, its
 * tracking URLs, the app, the device, locale and retry state, plus unknown-field bytes. Each field
 * is nullable and defaults to null, so an absent field reads as null rather than a type default.
 * Encoding and decoding go through the ADAPTER built in the companion object, which is also handed
 * to the base Message and used by toString. Equality and hashing cover all 31 fields and the
 * unknown bytes, and the hash is cached on the instance once a nonzero value is computed.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class TrackingPayload(
    @JvmField val offset: Int? = null,
    @JvmField val title: String? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val format: PrivonorProtoMessage? = null,
    @JvmField val click_through_url: String? = null,
    @JvmField val click_tracking_url: String? = null,
    @JvmField val impression_url: String? = null,
    @JvmField val media_url: String? = null,
    @JvmField val media_type: String? = null,
    @JvmField val advertiser_name: String? = null,
    @JvmField val campaign_name: String? = null,
    @JvmField val creative_id: String? = null,
    @JvmField val app_package: String? = null,
    @JvmField val app_version: String? = null,
    @JvmField val device_model: String? = null,
    @JvmField val os_version: String? = null,
    @JvmField val width: Int? = null,
    @JvmField val height: Int? = null,
    @JvmField val duration_seconds: Int? = null,
    @JvmField val rating: Double? = null,
    @JvmField val bitrate: Int? = null,
    @JvmField val skip_offset: Int? = null,
    @JvmField val device_connection_type: DeviceConnectionType? = null,
    @JvmField val device_os_type: DeviceOsType? = null,
    @JvmField val language: String? = null,
    @JvmField val country: String? = null,
    @JvmField val region: String? = null,
    @JvmField val timezone: String? = null,
    @JvmField val retry_count: Int? = null,
    @JvmField val error_message: String? = null,
    @JvmField val ad_format: AdRequestMessage? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TrackingPayload, Nothing>(ADAPTER, unknownFields) {
    // Every argument defaults to this instance's current value, so callers name only the fields
    // that change; passing null explicitly clears a field, and unknownFields carry over unless
    // replaced. Example: copy(retry_count = 2) keeps the other 30 fields and the unknown bytes
    // unchanged.
    fun copy(
        offset: Int? = this.offset,
        title: String? = this.title,
        subtitle: String? = this.subtitle,
        format: PrivonorProtoMessage? = this.format,
        click_through_url: String? = this.click_through_url,
        click_tracking_url: String? = this.click_tracking_url,
        impression_url: String? = this.impression_url,
        media_url: String? = this.media_url,
        media_type: String? = this.media_type,
        advertiser_name: String? = this.advertiser_name,
        campaign_name: String? = this.campaign_name,
        creative_id: String? = this.creative_id,
        app_package: String? = this.app_package,
        app_version: String? = this.app_version,
        device_model: String? = this.device_model,
        os_version: String? = this.os_version,
        width: Int? = this.width,
        height: Int? = this.height,
        duration_seconds: Int? = this.duration_seconds,
        rating: Double? = this.rating,
        bitrate: Int? = this.bitrate,
        skip_offset: Int? = this.skip_offset,
        device_connection_type: DeviceConnectionType? = this.device_connection_type,
        device_os_type: DeviceOsType? = this.device_os_type,
        language: String? = this.language,
        country: String? = this.country,
        region: String? = this.region,
        timezone: String? = this.timezone,
        retry_count: Int? = this.retry_count,
        error_message: String? = this.error_message,
        ad_format: AdRequestMessage? = this.ad_format,
        unknownFields: ByteString = this.unknownFields,
    ): TrackingPayload = TrackingPayload(
        offset, title, subtitle, format, click_through_url, click_tracking_url, impression_url, media_url,
        media_type, advertiser_name, campaign_name, creative_id, app_package, app_version, device_model,
        os_version, width, height, duration_seconds, rating, bitrate, skip_offset, device_connection_type,
        device_os_type, language, country, region, timezone, retry_count, error_message, ad_format,
        unknownFields
    )

    // Two payloads are equal only when the other is a TrackingPayload whose unknownFields and each
    // of the 31 fields match with ==, where null matches only null.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TrackingPayload) return false
        // Unknown bytes are compared first, so two messages that differ only in unrecognized data
        // are unequal.
        if (unknownFields != other.unknownFields) return false
        if (offset != other.offset) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (format != other.format) return false
        if (click_through_url != other.click_through_url) return false
        if (click_tracking_url != other.click_tracking_url) return false
        if (impression_url != other.impression_url) return false
        if (media_url != other.media_url) return false
        if (media_type != other.media_type) return false
        if (advertiser_name != other.advertiser_name) return false
        if (campaign_name != other.campaign_name) return false
        if (creative_id != other.creative_id) return false
        if (app_package != other.app_package) return false
        if (app_version != other.app_version) return false
        if (device_model != other.device_model) return false
        if (os_version != other.os_version) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (duration_seconds != other.duration_seconds) return false
        if (rating != other.rating) return false
        if (bitrate != other.bitrate) return false
        if (skip_offset != other.skip_offset) return false
        if (device_connection_type != other.device_connection_type) return false
        if (device_os_type != other.device_os_type) return false
        if (language != other.language) return false
        if (country != other.country) return false
        if (region != other.region) return false
        if (timezone != other.timezone) return false
        if (retry_count != other.retry_count) return false
        if (error_message != other.error_message) return false
        if (ad_format != other.ad_format) return false
        return true
    }

    // Follows the same field order as equals, so equal payloads yield equal hashes.
    override fun hashCode(): Int {
        // super.hashCode is the cache slot inherited from Message; zero means no hash has been
        // stored yet.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds one field's hash, with null adding 0, and Int
            // arithmetic wraps silently on overflow. Example: with only offset = 5 set and
            // unknownFields hashing to h, the result is (h*37 + 5) multiplied by 37 thirty more
            // times, truncated to 32 bits.
            result = result * 37 + (offset?.hashCode() ?: 0)
            result = result * 37 + (title?.hashCode() ?: 0)
            result = result * 37 + (subtitle?.hashCode() ?: 0)
            result = result * 37 + (format?.hashCode() ?: 0)
            result = result * 37 + (click_through_url?.hashCode() ?: 0)
            result = result * 37 + (click_tracking_url?.hashCode() ?: 0)
            result = result * 37 + (impression_url?.hashCode() ?: 0)
            result = result * 37 + (media_url?.hashCode() ?: 0)
            result = result * 37 + (media_type?.hashCode() ?: 0)
            result = result * 37 + (advertiser_name?.hashCode() ?: 0)
            result = result * 37 + (campaign_name?.hashCode() ?: 0)
            result = result * 37 + (creative_id?.hashCode() ?: 0)
            result = result * 37 + (app_package?.hashCode() ?: 0)
            result = result * 37 + (app_version?.hashCode() ?: 0)
            result = result * 37 + (device_model?.hashCode() ?: 0)
            result = result * 37 + (os_version?.hashCode() ?: 0)
            result = result * 37 + (width?.hashCode() ?: 0)
            result = result * 37 + (height?.hashCode() ?: 0)
            result = result * 37 + (duration_seconds?.hashCode() ?: 0)
            result = result * 37 + (rating?.hashCode() ?: 0)
            result = result * 37 + (bitrate?.hashCode() ?: 0)
            result = result * 37 + (skip_offset?.hashCode() ?: 0)
            result = result * 37 + (device_connection_type?.hashCode() ?: 0)
            result = result * 37 + (device_os_type?.hashCode() ?: 0)
            result = result * 37 + (language?.hashCode() ?: 0)
            result = result * 37 + (country?.hashCode() ?: 0)
            result = result * 37 + (region?.hashCode() ?: 0)
            result = result * 37 + (timezone?.hashCode() ?: 0)
            result = result * 37 + (retry_count?.hashCode() ?: 0)
            result = result * 37 + (error_message?.hashCode() ?: 0)
            result = result * 37 + (ad_format?.hashCode() ?: 0)
            // Cached for later calls; a computed hash of exactly 0 looks uncached and is
            // recomputed on every call.
            super.hashCode = result
        }
        return result
    }

    // Always throws AssertionError, since this message has no builder; build instances with the
    // constructor or copy.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // the string form is the base64 of the encoded message
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TrackingPayload>

        init {
            // Created once when the companion initializes, before any instance exists, and passed
            // to Message's constructor for every payload; it is set up for LENGTH_DELIMITED
            // encoding with proto2 syntax.
            ADAPTER = DeviceAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                TrackingPayload::class,
                Syntax.PROTO_2
            )
        }
    }
}
