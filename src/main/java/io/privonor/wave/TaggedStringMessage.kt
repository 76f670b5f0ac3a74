/*
 * Wire proto2 message that pairs a required key with an optional value string. Equality and the
 * cached hash include unknownFields. toString returns the Base64 encoding, and newBuilder always
 * throws.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class TaggedStringMessage(
    val key: String,
    val value: String?,
    unknownFields: ByteString,
) : com.squareup.wire.Message<TaggedStringMessage, Nothing>(ADAPTER, unknownFields) {

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TaggedStringMessage) return false
        // Both key and value must match, along with unknownFields.
        return unknownFields == other.unknownFields &&
            key == other.key &&
            value == other.value
    }

    override fun hashCode(): Int {
        var result = hashCode
        // Zero marks a hash not yet computed, so a true hash of 0 is recomputed on each call.
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + key.hashCode()
        // A null value adds 0; e.g. an unknownFields hash h and a key hash k give (h*37+k)*37.
        result = result * 37 + (value?.hashCode() ?: 0)
        hashCode = result
        return result
    }

    /**
     * Always throws AssertionError, because this type has no builder.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun toString(): String =
        adapter.encodeByteString(this).base64()

    companion object {
        // Created as a NetworkIdsAdapter and cast to this message's adapter type; toString encodes
        // through it.
        @JvmField
        val ADAPTER: ProtoAdapter<TaggedStringMessage> =
            NetworkIdsAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                TaggedStringMessage::class,
                Syntax.PROTO_2,
            ) as ProtoAdapter<TaggedStringMessage>
    }
}
