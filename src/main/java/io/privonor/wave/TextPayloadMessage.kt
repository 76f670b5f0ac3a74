/*
 * A Wire protobuf message holding one string value plus any unknown fields. Encoding and decoding
 * go through the companion ADAPTER, which toString also uses.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class TextPayloadMessage(
    @JvmField
    val value: String,
    unknownFields: ByteString
) : Message<TextPayloadMessage, Nothing>(ADAPTER, unknownFields) {
    /**
     * This message has no builder, so any call to newBuilder throws.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TextPayloadMessage) return false
        // Two messages are equal only when both the value and the unknown fields match.
        return unknownFields == other.unknownFields && value == other.value
    }

    /**
     * The hash is cached in the base class's hashCode field, with 0 meaning not yet computed; a
     * real hash of 0 is therefore recomputed on each call.
     */
    override fun hashCode() = hashCode.takeIf { it != 0 }
        ?: (unknownFields.hashCode() * 37 + value.hashCode()).also { this.hashCode = it }

    /**
     * Returns the Base64 form of the encoded message bytes, not a readable dump of the fields.
     */
    override fun toString() = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TextPayloadMessage> = VungleParamsAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            TextPayloadMessage::class,
            Syntax.PROTO_2
        ) as ProtoAdapter<TextPayloadMessage>
    }
}
