/*
 * Holds a proto2 message pairing a required token string with a required ConfigMessage3,
 * serialized by its companion adapter. Equality and hashing cover both fields and the unknown
 * field bytes, and the hash is cached once computed.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class PayloadMessage(
    val token: String,
    val config: ConfigMessage3,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PayloadMessage, Nothing>(ADAPTER, unknownFields) {

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PayloadMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (token != other.token) return false
        // The nested message is compared through ConfigMessage3's own equals.
        if (config != other.config) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Both fields are non-null, so they are hashed directly, without a null-to-0 fallback.
            result = result * 37 + token.hashCode()
            result = result * 37 + config.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Any call throws AssertionError; new instances come only from the constructor.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Encodes the message and returns it as base64 instead of a field listing.
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PayloadMessage> = PayloadAdapter(FieldEncoding.LENGTH_DELIMITED, PayloadMessage::class,
        Syntax.PROTO_2)
    }
}
