/*
 * Wire message that holds only unknown fields, encoded by StateInfoAdapter. equals and hashCode
 * compare those bytes, and toString prints the encoded bytes as base64.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Wire message carried as the last field of the request context; no field of it is set by the SDK, so it holds unknown fields only.
 */
class StateInfoMessage(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<StateInfoMessage, Nothing>(ADAPTER, unknownFields) {
    /**
     * Builders are unsupported, so this call always throws.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StateInfoMessage) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int {
        // hashCode is the cached field inherited from Message. Zero means not yet computed, so a
        // hash that really is zero is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Prints base64 of the encoded bytes instead of field names. Two equal messages therefore
     * print the same text.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<StateInfoMessage> = StateInfoAdapter(FieldEncoding.LENGTH_DELIMITED, StateInfoMessage::class, Syntax.PROTO_2)
    }
}
