/*
 * Defines a Wire proto2 message with two optional Long bounds, encoded and decoded by the
 * ClockAdapter held in ADAPTER. Equality and the cached hash cover both bounds and unknownFields.
 * toString gives the Base64 of the encoded bytes.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * No order between start and end is enforced here, and either or both may be null.
 */
class RangeMessage(
    @JvmField
    val start: Long? = null,
    @JvmField
    val end: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RangeMessage, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin",
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RangeMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (start != other.start) return false
        if (end != other.end) return false
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 37 and adds the next field's hash, so swapping start and end
        // values changes the result.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + start.hashCode()
            result = result * 37 + end.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RangeMessage> =
            ClockAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                RangeMessage::class,
                Syntax.PROTO_2,
            ) as ProtoAdapter<RangeMessage>
    }
}
