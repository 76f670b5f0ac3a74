/*
 * Holds a proto2 message with one field, a map from string keys to SharedExtraMessage values, plus
 * any unknown fields met while decoding. Encoding and decoding run through the companion ADAPTER,
 * which the Message superclass receives at construction. Instances come only from the constructor
 * or that adapter, since newBuilder always throws.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class ExtraMapMessage(
    extra: Map<String, SharedExtraMessage>,
    unknownFields: ByteString
) : Message<ExtraMapMessage, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing {
        throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
        )
    }

    @JvmField val extra: Map<String, SharedExtraMessage> = immutableCopyOf(
        "extra", extra
    )


    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ExtraMapMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (extra != other.extra) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode slot, with 0 meaning not yet computed, so a
     * combination that itself hashes to 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + extra.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Encodes the whole message and returns the bytes as Base64, not as a readable list of fields.
     */
    override fun toString(): String = ADAPTER.encodeByteString(this).base64()

    companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ExtraMapMessage> =
            ExtraAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                ExtraMapMessage::class,
                Syntax.PROTO_2,
            )
    }
}
