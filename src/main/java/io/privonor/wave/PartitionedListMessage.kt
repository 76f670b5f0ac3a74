/*
 * Holds a list of string field messages and a map from partition names to integers as an immutable
 * Wire proto2 message, which the companion ADAPTER encodes and decodes. Both collections are
 * copied when the message is built. Equality and the cached hash use the unknown fields, the items
 * and the partitions, and toString prints the encoded bytes in base64.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.immutableCopyOf
import okio.ByteString

public class PartitionedListMessage(
    items: List<StringFieldsMessage>,
    partitions: Map<String, Int>,
    unknownFields: ByteString,
) : Message<PartitionedListMessage, Nothing>(ADAPTER, unknownFields) {
    /**
     * The copy is labelled list rather than items, so any error the copy raises uses that name.
     */
    @JvmField public val items: List<StringFieldsMessage> = immutableCopyOf("list", items)

    /**
     * Map equality ignores entry order, so messages with the same partitions in a different order
     * are equal.
     */
    @JvmField public val partitions: Map<String, Int> = immutableCopyOf("partitions", partitions)

    override fun newBuilder(): Nothing = throw
    AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PartitionedListMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        if (partitions != other.partitions) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + items.hashCode()
            result = result * 37 + partitions.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String =
        adapter.encodeByteString(this).base64()

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<PartitionedListMessage> = ExperimentsAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            PartitionedListMessage::class,
            Syntax.PROTO_2,
        ) as ProtoAdapter<PartitionedListMessage>
    }
}
