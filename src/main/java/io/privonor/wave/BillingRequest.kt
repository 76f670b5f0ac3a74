/*
 * Wire proto2 message that carries a request header, a config message and a byte-string payload,
 * plus the unknown fields kept from decoding. ThreePartAdapter encodes and decodes it. Equality
 * compares all three fields and the unknown bytes, and the hash is computed once and then cached.
 * toString returns the Base64 of the encoded bytes, not a field-by-field dump.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class BillingRequest(
    header: RequestHeader,
    config: ConfigMessage3,
    payload: ByteStringPayload,
    unknownFields: ByteString,
) : Message<BillingRequest, Nothing>(ADAPTER, unknownFields) {
    val header: RequestHeader = header
    val config: ConfigMessage3 = config
    val payload: ByteStringPayload = payload

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BillingRequest) return false
        return unknownFields == other.unknownFields &&
            header == other.header &&
            config == other.config &&
            payload == other.payload
    }

    override fun hashCode(): Int {
        // The cache lives in Message's hashCode field, and 0 means it is not set yet, so a message
        // whose real hash is 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + header.hashCode()
            result = result * 37 + config.hashCode()
            result = result * 37 + payload.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * This always throws, so instances must be made through the constructor, which requires all
     * four arguments.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    /**
     * Encoding runs on each call, so logging these messages costs a full serialization.
     */
    override fun toString(): String = ADAPTER.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BillingRequest> = ThreePartAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            BillingRequest::class,
            Syntax.PROTO_2
        )
    }
}
