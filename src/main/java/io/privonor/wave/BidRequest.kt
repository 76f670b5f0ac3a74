/*
 * An immutable Wire proto2 bid request. It holds app and placement IDs, nested device, geo and
 * format messages, an optional consent flag, optional floor, timeout and scale numbers, and
 * unknown fields. The PrivonorExtAdapter in its companion object encodes and decodes it, and
 * toString uses that adapter to produce base64. Two requests are equal only when every field and
 * the unknown bytes match. The hash is derived once from the same fields and then cached.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class BidRequest(
    @JvmField val appId: String?,
    @JvmField val placementId: String?,
    @JvmField val device: KeyValueMessage2?,
    @JvmField val geo: TrackerMessage?,
    @JvmField val consent: Boolean?,
    @JvmField val format: SdkProtoMessage?,
    @JvmField val bidFloor: Double?,
    @JvmField val timeoutSeconds: Double?,
    @JvmField val scale: Double?,
    unknownFields: ByteString
) : Message<BidRequest, Nothing>(ADAPTER, unknownFields) {

    /**
     * This method always throws, because there is no builder. Build a request through the
     * constructor, or decode one with ADAPTER.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BidRequest) return false
        // The nested device, geo and format messages are compared with their own equals, so
        // equality checks the whole tree.
        return unknownFields == other.unknownFields &&
                appId == other.appId &&
                placementId == other.placementId &&
                device == other.device &&
                geo == other.geo &&
                consent == other.consent &&
                format == other.format &&
                bidFloor == other.bidFloor &&
                timeoutSeconds == other.timeoutSeconds &&
                scale == other.scale
    }

    override fun hashCode(): Int {
        // A cached value of 0 means the hash is not yet computed. Once the hash is stored, it is
        // reused because every field is a val.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // appId and placementId use Kotlin's nullable hashCode, which gives 0 for null just
            // like the ?: 0 lines below.
            result = result * 37 + appId.hashCode()
            result = result * 37 + placementId.hashCode()
            result = result * 37 + (device?.hashCode() ?: 0)
            result = result * 37 + (geo?.hashCode() ?: 0)
            result = result * 37 + (consent?.hashCode() ?: 0)
            result = result * 37 + (format?.hashCode() ?: 0)
            result = result * 37 + (bidFloor?.hashCode() ?: 0)
            result = result * 37 + (timeoutSeconds?.hashCode() ?: 0)
            result = result * 37 + (scale?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Returns base64 of the encoded bytes, so logs show opaque text rather than field names.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        // The adapter is passed to Message's constructor, which ties this class's encoding to
        // PrivonorExtAdapter.
        @JvmField
        val ADAPTER: ProtoAdapter<BidRequest> = PrivonorExtAdapter(FieldEncoding.LENGTH_DELIMITED, BidRequest::class, Syntax.PROTO_2)
    }
}
