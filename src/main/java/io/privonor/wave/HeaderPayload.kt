/*
 * Wire protobuf message that pairs an optional header with a required payload and keeps any
 * unknown fields read during decoding. Equality compares unknown fields first and then both
 * members. The hash is computed once and stored in the base class.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class HeaderPayload(
    val header: AdditionalInfo?,
    val payload: GroupedFieldsMessage,
    unknownFields: ByteString
) : Message<HeaderPayload, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HeaderPayload) return false
        // A message decoded with unrecognized fields never equals one without them, even if header
        // and payload match.
        if (unknownFields != other.unknownFields) return false
        if (header != other.header) return false
        if (payload != other.payload) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero marks the cache as empty, so a message whose computed hash is 0 is recomputed on
        // every call. Otherwise each step multiplies by 37 and adds the next member, with 0 for a
        // missing header.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (header?.hashCode() ?: 0)
            result = result * 37 + payload.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * toString encodes the whole message and prints the bytes as base64, so it shows the wire form
     * rather than a field listing.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        // The companion is initialized when the class loads, before any instance exists, which
        // lets the constructor hand ADAPTER to Message.
        @JvmField
        val ADAPTER: ProtoAdapter<HeaderPayload> = InspectAdditionalInfoAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            HeaderPayload::class,
            Syntax.PROTO_2
        ) as ProtoAdapter<HeaderPayload>
    }
}
