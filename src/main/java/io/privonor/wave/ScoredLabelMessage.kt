/*
 * A Wire proto2 message with two optional integers and three optional strings, plus unknown
 * fields. Equality compares the unknown fields, then key, value, label, rank and count. This order
 * differs from the constructor's order. The hash folds those same fields in the same order with
 * multiplier 37 and is cached on the first call.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class ScoredLabelMessage(
    val rank: Int?,
    val count: Int?,
    val key: String?,
    val value: String?,
    val label: String?,
    unknownFields: ByteString
) : Message<ScoredLabelMessage, Nothing>(ADAPTER, unknownFields) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ScoredLabelMessage) return false
        // Unknown fields are compared first, so differing extra data on the wire makes otherwise
        // equal messages unequal.
        if (unknownFields != other.unknownFields) return false
        if (key != other.key) return false
        if (value != other.value) return false
        if (label != other.label) return false
        if (rank != other.rank) return false
        if (count != other.count) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // Zero marks an uncomputed hash; after the first calculation the stored value is returned.
        if (result == 0) {
            result = unknownFields.hashCode()
            // The hash follows the equals order, key first, and a null field adds 0; reordering
            // these steps changes the hash values but not equality.
            result = result * 37 + (key?.hashCode() ?: 0)
            result = result * 37 + (value?.hashCode() ?: 0)
            result = result * 37 + (label?.hashCode() ?: 0)
            result = result * 37 + (rank?.hashCode() ?: 0)
            result = result * 37 + (count?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Always throws, so copies come only from calling the constructor.
     */
    override fun newBuilder() = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Shows the base64 of the encoded bytes, not readable field values.
     */
    override fun toString(): String = ADAPTER.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ScoredLabelMessage> = ScoredLabelMessageAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ScoredLabelMessage::class,
            Syntax.PROTO_2,
        )
    }
}
