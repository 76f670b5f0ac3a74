/*
 * Wire proto2 message that wraps one optional container value, null by default, along with the
 * unknown fields kept from decoding. WrappedValueAdapter handles encoding and decoding. Two
 * instances are equal when their values and unknown bytes match.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class WrappedValueMessage(
    value: ProtoContainerMessage? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<WrappedValueMessage, Nothing>(ADAPTER, unknownFields) {
    val value: ProtoContainerMessage? = value

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WrappedValueMessage) return false
        return unknownFields == other.unknownFields &&
            value == other.value
    }

    override fun hashCode(): Int {
        // The hash is cached in Message's hashCode field, and 0 means unset. A null value adds 0,
        // so an empty message hashes to its unknown-field hash × 37.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + value.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * This always throws, so instances must be made through the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    /**
     * Returns the Base64 of the encoded message, which reflects wire bytes rather than readable
     * fields.
     */
    override fun toString(): String = ADAPTER.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<WrappedValueMessage> = WrappedValueAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            WrappedValueMessage::class,
            Syntax.PROTO_2
        )
    }
}
