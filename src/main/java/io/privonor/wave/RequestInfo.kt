/*
 * Wire protobuf message that carries device id, advertising id and user agent, all optional, plus
 * a required platform and any unknown fields kept from decoding. Equality and the cached hash
 * cover all four fields and the unknown fields.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class RequestInfo(
    val deviceId: String?,
    val advertisingId: String?,
    val userAgent: String?,
    val platform: CreativeType3,
    unknownFields: ByteString
) : Message<RequestInfo, Nothing>(ADAPTER, unknownFields) {
    /**
     * Only advertisingId and platform are set here. deviceId and userAgent stay null, and the
     * unknown fields are empty.
     */
    public constructor(advertisingId: String, platform: CreativeType3) : this(null, advertisingId, null, platform, ByteString.EMPTY)

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RequestInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (deviceId != other.deviceId) return false
        if (advertisingId != other.advertisingId) return false
        if (userAgent != other.userAgent) return false
        // platform is required, so it is compared directly without a null fallback.
        return platform == other.platform
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // The hash is built once in declaration order, multiplying by 37 before adding each field
        // and adding 0 for each null one. A computed hash of 0 looks uncached and is rebuilt on
        // every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (deviceId?.hashCode() ?: 0)
            result = result * 37 + (advertisingId?.hashCode() ?: 0)
            result = result * 37 + (userAgent?.hashCode() ?: 0)
            result = result * 37 + platform.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * The base64 output includes all set fields, so logging toString exposes the device and
     * advertising ids in encoded form.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        // ADAPTER is built when the class loads, before any constructor passes it to Message.
        @JvmField
        val ADAPTER: ProtoAdapter<RequestInfo> = CreativeInfoAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            RequestInfo::class,
            Syntax.PROTO_2
        ) as ProtoAdapter<RequestInfo>
    }
}
