/*
 * Holds four optional integers and any unknown fields in an immutable proto2 Wire message, which
 * UiPositionMarginAdapter encodes and decodes through ADAPTER. equals and hashCode cover all four
 * values and the unknown fields, and the hash is computed once and cached in the inherited
 * hashCode field. toString returns the encoded bytes as Base64.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

public class IntQuadMessage(
    @JvmField public val value_1: Int?,
    @JvmField public val value_2: Int?,
    @JvmField public val value_3: Int?,
    @JvmField public val value_4: Int?,
    unknownFields: ByteString,
) : Message<IntQuadMessage, Nothing>(ADAPTER, unknownFields) {
    /**
     * This always throws, so instances are built with the constructor or ADAPTER.decode.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IntQuadMessage) return false
        // Messages with equal values but different unknown bytes compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (value_1 != other.value_1) return false
        if (value_2 != other.value_2) return false
        if (value_3 != other.value_3) return false
        if (value_4 != other.value_4) return false
        return true
    }

    override fun hashCode(): Int {
        // A cached 0 means the hash has not been computed yet, so a hash that really comes out as
        // 0 is recomputed every time.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the field's hash, with null counted as 0. For
            // example, with unknown-field hash h, value_1 = 5 and the rest null, the result is
            // (((h*37+5)*37)*37)*37.
            result = result * 37 + (value_1?.hashCode() ?: 0)
            result = result * 37 + (value_2?.hashCode() ?: 0)
            result = result * 37 + (value_3?.hashCode() ?: 0)
            result = result * 37 + (value_4?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Returns Base64 of the encoded message rather than readable field values.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    public companion object {
        // LENGTH_DELIMITED is the wire type this message uses when embedded in another message.
        @JvmField
        public val ADAPTER: ProtoAdapter<IntQuadMessage> =
            UiPositionMarginAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                IntQuadMessage::class,
                Syntax.PROTO_2
            )
    }
}
