/*
 * Wire protobuf message with an optional count and an optional creative metadata member, plus
 * unknown fields kept from decoding. Equality checks unknown fields, count and extra in that
 * order. The hash is computed once and cached in the base class.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class OptionalIntMessage(
    @JvmField val count: Int?,
    @JvmField val extra: CreativeMetadataMessage?,
    unknownFields: ByteString
) : Message<OptionalIntMessage, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OptionalIntMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (count != other.count) return false
        if (extra != other.extra) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // With a hash u for the unknown fields, count 2 and no extra, the result is (u*37 + 2)*37.
        // A missing member adds 0, and a total of 0 is recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (count?.hashCode() ?: 0)
            result = result * 37 + (extra?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Prints the encoded wire bytes as base64, so two messages print alike only if they encode
     * alike.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        // RegsAdapter is cast to the message's adapter type and must be ready before any
        // constructor call, which passes ADAPTER to Message.
        @JvmField
        val ADAPTER: ProtoAdapter<OptionalIntMessage> = RegsAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            OptionalIntMessage::class,
            Syntax.PROTO_2
        ) as ProtoAdapter<OptionalIntMessage>
    }
}
