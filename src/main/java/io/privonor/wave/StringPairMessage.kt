/*
 * Immutable Wire protobuf message holding a non-null key string and value string, plus unknown
 * fields. Equality covers both strings and the unknown bytes, and the hash is cached after its
 * first computation. toString gives the Base64 of the encoded bytes, and encoding goes through
 * ADAPTER, a WrapperAdapter.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class StringPairMessage(
    @JvmField val key: String,
    @JvmField val value: String,
    unknownFields: ByteString,
) : Message<StringPairMessage, Nothing>(ADAPTER, unknownFields) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StringPairMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (key != other.key) return false
        if (value != other.value) return false
        return true
    }

    /**
     * Computed once and stored in the inherited hashCode field, where a stored 0 is treated as not
     * yet computed.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + key.hashCode()
            result = result * 37 + value.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Always throws, so instances must be created with the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Returns the Base64 of the encoded bytes, not a readable key/value listing.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<StringPairMessage> = WrapperAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            StringPairMessage::class,
            Syntax.PROTO_2,
        ) as ProtoAdapter<StringPairMessage>
    }
}
