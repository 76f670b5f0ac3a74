/*
 * Message holding only unknown fields. Equality and hash depend on those bytes alone, newBuilder
 * always throws, and toString prints the encoded bytes as base64 rather than field names.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Wire message for the context of an ad request extension; the SDK sets none of its fields, so it holds unknown fields only.
 */
class BidTokenMessage(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<BidTokenMessage, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BidTokenMessage) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int {
        // The hash is cached in Message's hashCode field, where 0 means not yet computed, so a
        // buffer whose hash is 0 is rehashed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BidTokenMessage> = BidTokenAdapter(FieldEncoding.LENGTH_DELIMITED, BidTokenMessage::class, Syntax.PROTO_2)
    }
}
