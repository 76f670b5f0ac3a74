/*
 * Immutable Wire proto2 message of five optional integers plus any unknown fields. It compares by
 * value, caches its hash and prints as Base64. Encoding and decoding go through ADAPTER.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class ProtoIntMessage(
    @JvmField
    val firstValue: Int?,
    @JvmField
    val secondValue: Int?,
    @JvmField
    val thirdValue: Int?,
    @JvmField
    val fourthValue: Int?,
    @JvmField
    val fifthValue: Int?,
    /**
     * Any unknown fields in serialized form which do not match fields known by this
     * version of the message.
     */
    unknownFields: ByteString
) : Message<ProtoIntMessage, Nothing>(ADAPTER, unknownFields) {
    /**
     * Unknown fields count, so two messages with equal values but different unknown bytes are not
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProtoIntMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (firstValue != other.firstValue) return false
        if (secondValue != other.secondValue) return false
        if (thirdValue != other.thirdValue) return false
        if (fourthValue != other.fourthValue) return false
        if (fifthValue != other.fifthValue) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class, where 0 means not yet computed, so a hash that
        // truly comes out 0 is recomputed on each call. A null field adds 0, so with only
        // firstValue = 1 set the result is (h*37+1)*37^4, h being the unknown fields' hash.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + firstValue.hashCode()
            result = result * 37 + secondValue.hashCode()
            result = result * 37 + thirdValue.hashCode()
            result = result * 37 + fourthValue.hashCode()
            result = result * 37 + fifthValue.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * toString yields the encoded bytes in Base64 rather than field names and values.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    /**
     * No builder exists; every call throws AssertionError.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin"
        )
    }

    companion object {
        /**
         * Create and initialize a new Adapter for ProtoIntMessage
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ProtoIntMessage> = SkOverlayExtAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ProtoIntMessage::class,
            Syntax.PROTO_2
        ) as ProtoAdapter<ProtoIntMessage>
    }
}
