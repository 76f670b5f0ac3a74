/*
 * Wraps one optional double as an immutable Wire message that PriceProtoAdapter encodes and
 * decodes, with null meaning no value is present; toString gives the encoded bytes in base64.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

public class DoubleValueMessage(
    value: Double?,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<DoubleValueMessage, Nothing>(ADAPTER, unknownFields) {
    @JvmField public val value: Double? = value

    /**
     * Always throws, so new values are made through the constructor rather than a builder.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DoubleValueMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (value != other.value) return false
        return true
    }

    /**
     * The hash is built once and cached in the base class's hashCode field; a null value adds 0,
     * so for a null value the result is the hash of unknownFields times 37.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (value?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String = adapter.encodeByteString(this).base64()

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<DoubleValueMessage> = PriceProtoAdapter(
            FieldEncoding.LENGTH_DELIMITED, DoubleValueMessage::class, Syntax.PROTO_2) as ProtoAdapter<DoubleValueMessage>

    }
}
