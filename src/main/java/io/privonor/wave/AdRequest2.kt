/*
 * Holds one ad request as an immutable Wire protocol message: session, device, app, placement id
 * and request id are non-null, and the other parts may be null. Encoding and decoding go through
 * the RequestAdRequestAdapter stored in ADAPTER, which the Message base receives together with any
 * unknown fields. Equality and hashing cover every field plus the unknown bytes. toString returns
 * the encoded message as base64 rather than a list of fields.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax

import okio.ByteString

/**
 * ad, tracking and format are nullable but have no default, so callers must pass them even when
 * null; unknownFields keeps bytes for tags the adapter does not model so they can be written back
 * out.
 */
class AdRequest2(
    @JvmField val session: AuctionRequest,
    @JvmField val device: PairWithTimestamp,
    @JvmField val app: SessionInfo,
    @JvmField val placementId: String,
    @JvmField val requestId: String,
    @JvmField val user: ProfileMessage? = null,
    @JvmField val ad: TrackingPayload2?,
    @JvmField val tracking: StringPairMessage?,
    @JvmField val format: AdVendorConfig?,
    @JvmField val targeting: RequestHeader? = null,
    @JvmField val mediation: SdkConfigMessage? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AdRequest2, Nothing>(ADAPTER, unknownFields) {

    companion object {
        /**
         * Created once with length-delimited encoding and proto2 syntax, and shared by every
         * instance and by the Message base.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<AdRequest2> = RequestAdRequestAdapter(FieldEncoding.LENGTH_DELIMITED, AdRequest2::class, Syntax.PROTO_2) as ProtoAdapter<AdRequest2>
    }

    /**
     * Always throws, so a changed request has to be built with the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AdRequest2) return false
        // Unknown bytes are compared as well, so two requests with identical known fields but
        // different unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (session != other.session) return false
        if (device != other.device) return false
        if (app != other.app) return false
        if (placementId != other.placementId) return false
        if (requestId != other.requestId) return false
        if (user != other.user) return false
        if (ad != other.ad) return false
        if (tracking != other.tracking) return false
        if (format != other.format) return false
        if (targeting != other.targeting) return false
        if (mediation != other.mediation) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero means not yet computed, and the result is cached in the base class after the first
        // call; a hash that really works out to 0 is recomputed on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, null optional fields add
            // 0, and Int overflow wraps silently.
            result = result * 37 + session.hashCode()
            result = result * 37 + device.hashCode()
            result = result * 37 + app.hashCode()
            result = result * 37 + placementId.hashCode()
            result = result * 37 + requestId.hashCode()
            result = result * 37 + (user?.hashCode() ?: 0)
            result = result * 37 + (ad?.hashCode() ?: 0)
            result = result * 37 + (tracking?.hashCode() ?: 0)
            result = result * 37 + (format?.hashCode() ?: 0)
            result = result * 37 + (targeting?.hashCode() ?: 0)
            result = result * 37 + (mediation?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Logging a request prints its base64 wire bytes; decoding them with ADAPTER gives the message
     * back.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()
}
