/*
 * Stores a tracking record with an optional value, code, label and nested details message as an
 * immutable proto2 Wire message. The companion ADAPTER handles the wire format. Equality and the
 * cached hash compare the four fields and the unknown fields, and toString gives the base64 of the
 * encoding.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * No argument has a default, so callers pass all five: null for absent fields and an empty
 * ByteString when there are no unknown fields.
 */
class TrackingInfo(
    @JvmField
    val value: String?,
    @JvmField
    val code: Int?,
    @JvmField
    val label: String?,
    @JvmField
    val details: WaveMessage?,
    unknownFields: ByteString
) : Message<TrackingInfo, Nothing>(ADAPTER, unknownFields) {

    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two instances with the same fields but different unknown bytes compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TrackingInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (value != other.value) return false
        if (code != other.code) return false
        if (label != other.label) return false
        if (details != other.details) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + value.hashCode()
            result = result * 37 + code.hashCode()
            result = result * 37 + label.hashCode()
            result = result * 37 + details.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String = adapter.encodeByteString(value = this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TrackingInfo> = UserAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            TrackingInfo::class,
            Syntax.PROTO_2
        ) as ProtoAdapter<TrackingInfo>
    }
}
