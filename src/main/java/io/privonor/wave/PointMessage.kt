/*
 * Wire protobuf message with two non-null float coordinates plus unknown fields. ADAPTER handles
 * encoding, equality compares the unknown fields and both coordinates, and toString prints the
 * base64 of the encoded bytes. Builders are not available, so instances come from the constructor
 * or from decoding.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class PointMessage(
    val x: Float,
    val y: Float,
    unknownFields: ByteString,
) : Message<PointMessage, Nothing>(ADAPTER, unknownFields) {

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PointMessage) return false
        return unknownFields == other.unknownFields &&
                x == other.x &&
                y == other.y
    }

    /**
     * The hash is cached in the base class after its first computation. For example, with unknown
     * fields hashing to u, x to a and y to b, the result is (u*37 + a)*37 + b, wrapping on Int
     * overflow.
     */
    override fun hashCode(): Int {
        var hash = super.hashCode
        if (hash == 0) {
            hash = unknownFields.hashCode()
            hash = hash * 37 + x.hashCode()
            hash = hash * 37 + y.hashCode()
            super.hashCode = hash
        }
        return hash
    }

    override fun newBuilder() = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    /**
     * Prints encoded bytes rather than the coordinate values.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PointMessage> = PointMessageProtoAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            PointMessage::class,
            Syntax.PROTO_2
        )
    }
}
