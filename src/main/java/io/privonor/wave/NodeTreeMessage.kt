/*
 * Holds a revision, a list of envelope nodes, a label and an optional Any payload as an immutable
 * Wire proto2 message, which the companion ADAPTER encodes and decodes. Equality compares the
 * unknown fields and every field. The hash is built with the same multiply-by-37 steps and is
 * cached once it is nonzero. toString gives the encoded bytes in base64, so logs show no field
 * names.
 */
package io.privonor.wave

import com.squareup.wire.AnyMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.immutableCopyOf
import okio.ByteString

public class NodeTreeMessage(
    @JvmField public val revision: Int,
    nodes: List<ProtoEnvelopeMessage>,
    @JvmField public val label: String,
    @JvmField public val payload: AnyMessage?,
    unknownFields: ByteString,
) : Message<NodeTreeMessage, Nothing>(ADAPTER, unknownFields) {
    /**
     * Copied into an unmodifiable list, so later edits to the caller's list do not change this
     * message; nodes is the name any copy error will carry.
     */
    @JvmField public val nodes: List<ProtoEnvelopeMessage> = immutableCopyOf("nodes", nodes)

    override fun newBuilder(): Nothing = throw
    AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NodeTreeMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (revision != other.revision) return false
        if (nodes != other.nodes) return false
        if (label != other.label) return false
        if (payload != other.payload) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + revision.hashCode()
            result = result * 37 + nodes.hashCode()
            result = result * 37 + label.hashCode()
            // A null payload adds 0, so a missing payload and one whose hash is 0 leave the result
            // the same.
            result = result * 37 + (payload?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String =
        adapter.encodeByteString(this).base64()

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<NodeTreeMessage> = BidRequestSourceSchainAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            NodeTreeMessage::class,
            Syntax.PROTO_2,
        ) as ProtoAdapter<NodeTreeMessage>
    }
}
