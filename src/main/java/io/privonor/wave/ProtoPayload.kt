/*
 * Wire proto2 message with optional options and details sub-messages, encoded and decoded through
 * ProtoPayloadAdapter. equals compares the unknown fields and both sub-messages. hashCode is
 * computed once and cached in the base message's hashCode field. toString prints the Base64 of the
 * encoded bytes rather than the field values, and newBuilder always throws.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class ProtoPayload(
    @JvmField
    val options: FeatureFlagsMessage? = null,
    @JvmField
    val details: FeatureFlags? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ProtoPayload, Nothing>(ADAPTER, unknownFields) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProtoPayload) return false
        if (unknownFields != other.unknownFields) return false
        if (options != other.options) return false
        if (details != other.details) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero means the hash has not been computed yet, so a hash that really comes out as 0 is
        // recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (options?.hashCode() ?: 0)
            result = result * 37 + (details?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * The whole message is encoded again on every toString call.
     */
    override fun toString(): String = ADAPTER.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ProtoPayload> = ProtoPayloadAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ProtoPayload::class,
            Syntax.PROTO_2
        )
    }
}
