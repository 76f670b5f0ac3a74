/*
 * A Wire protobuf message pairing an optional AnchorPosition with an optional IntQuadMessage, plus
 * unknown fields. UiOptionsPositionAdapter, cast to the ProtoAdapter type, handles its encoding.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

public class ProtoPair(
    primary: AnchorPosition?,
    secondary: IntQuadMessage?,
    unknownFields: ByteString,
) : Message<ProtoPair, Nothing>(
    ADAPTER,
    unknownFields,
) {
    @JvmField public val primary: AnchorPosition? =
        primary

    @JvmField public val secondary: IntQuadMessage? =
        secondary

    /**
     * Builders are turned off here too, so instances come only from the constructor or from
     * decoding.
     */
    public override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Both nested messages are compared with their own equals, and unknownFields are compared as
     * well. Two instances with both fields null but different unknown bytes are not equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProtoPair) return false
        if (unknownFields != other.unknownFields) return false
        if (primary != other.primary) return false
        if (secondary != other.secondary) return false
        return true
    }

    /**
     * A null field contributes 0, so an absent primary hashes the same as one whose own hash is 0.
     * The combined value is cached once it is nonzero.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (primary?.hashCode() ?: 0)
            result = result * 37 + (secondary?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * toString gives the base64 of the encoded bytes, including the nested messages.
     */
    public override fun toString(): String = adapter.encodeByteString(this).base64()

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ProtoPair> = UiOptionsPositionAdapter(FieldEncoding.LENGTH_DELIMITED,
            ProtoPair::class, Syntax.PROTO_2) as ProtoAdapter<ProtoPair>
    }
}
