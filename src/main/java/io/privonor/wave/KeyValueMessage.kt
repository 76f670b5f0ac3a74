/*
 * Wire protocol message with an optional AdNetwork source, an optional string key and value, an
 * optional Long expiresAt and the unknown fields kept for round trips. It is encoded by the
 * AdapterConfigAdapter in ADAPTER, and it has no working builder.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class KeyValueMessage(
    @JvmField
    val source: AdNetwork?,
    @JvmField
    val key: String?,
    @JvmField
    val value: String?,
    @JvmField
    val expiresAt: Long?,
    unknownFields: ByteString,
) : Message<KeyValueMessage, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is KeyValueMessage) return false
        // Unknown fields are compared too, so messages with the same known fields but different
        // extra bytes are not equal.
        return unknownFields == other.unknownFields
                && source == other.source
                && key == other.key
                && value == other.value
                && expiresAt == other.expiresAt
    }

    override fun hashCode(): Int {
        // Returns the cached hash if there is one; a real hash of 0 is never seen as cached and is
        // recomputed each time.
        var result = super.hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        // With an unknown-fields hash of h and all four fields null, the result is h*37^4 =
        // h*1874161, wrapping in Int arithmetic.
        result = result * 37 + (source?.hashCode() ?: 0)
        result = result * 37 + (key?.hashCode() ?: 0)
        result = result * 37 + (value?.hashCode() ?: 0)
        result = result * 37 + (expiresAt?.hashCode() ?: 0)
        super.hashCode = result
        return result
    }

    /**
     * Base64 of the encoded bytes, not readable fields.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<KeyValueMessage> =
            AdapterConfigAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                KeyValueMessage::class,
                Syntax.PROTO_2
            )
    }
}
