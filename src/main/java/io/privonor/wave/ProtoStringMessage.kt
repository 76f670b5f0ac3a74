/*
 * Immutable Wire proto2 message holding three optional strings and any unknown fields. It is
 * compared by value, hashed once and printed as Base64 of its encoding via ADAPTER.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class ProtoStringMessage(
    @JvmField
    val firstString: String?,
    @JvmField
    val secondString: String?,
    @JvmField
    val thirdString: String?,
    /**
     * Any unknown fields in serialized form which do not match fields known by this
     * version of the message.
     */
    unknownFields: ByteString
) : Message<ProtoStringMessage, Nothing>(ADAPTER, unknownFields) {
    /**
     * Equality covers unknownFields as well as the three strings, which compare by content.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProtoStringMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (firstString != other.firstString) return false
        if (secondString != other.secondString) return false
        if (thirdString != other.thirdString) return false
        return true
    }

    override fun hashCode(): Int {
        // A zero in the base class's hash slot means not yet computed. The mix starts from
        // unknownFields and multiplies by 37 before adding each string's hash; a null string adds
        // 0.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + firstString.hashCode()
            result = result * 37 + secondString.hashCode()
            result = result * 37 + thirdString.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String = adapter.encodeByteString(this).base64()

    /**
     * Every call throws AssertionError instead of returning a builder.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin"
        )
    }

    companion object {
        /**
         * Create and initialize a new Adapter for ProtoStringMessage
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ProtoStringMessage> = ClickButtonAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ProtoStringMessage::class,
            Syntax.PROTO_2
        ) as ProtoAdapter<ProtoStringMessage>
    }
}
