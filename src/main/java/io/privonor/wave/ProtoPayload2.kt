/*
 * Immutable Wire protobuf message with nine optional fields, including an amount, a currency and a
 * start/end timestamp pair, plus unknown fields kept for round-tripping. Equality and hashing
 * cover all nine fields and the unknown bytes, and the hash is computed once and then cached in
 * the inherited field. toString returns the Base64 of the encoded message, not a readable field
 * list. All encoding and decoding go through ADAPTER, an AdInfoAdapter2.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class ProtoPayload2(
    @JvmField val name: String?,
    @JvmField val label: String?,
    @JvmField val category: String?,
    @JvmField val source: String?,
    @JvmField val target: String?,
    @JvmField val amount: Double?,
    @JvmField val currency: String?,
    @JvmField val startTimestamp: Long?,
    @JvmField val endTimestamp: Long?,
    unknownFields: ByteString,
) : Message<ProtoPayload2, Nothing>(ADAPTER, unknownFields) {
    /**
     * Two messages are equal only when the unknown bytes and every field match, with null equal
     * only to null.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProtoPayload2) return false
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (label != other.label) return false
        if (category != other.category) return false
        if (source != other.source) return false
        if (target != other.target) return false
        if (amount != other.amount) return false
        if (currency != other.currency) return false
        if (startTimestamp != other.startTimestamp) return false
        if (endTimestamp != other.endTimestamp) return false
        return true
    }

    /**
     * Stores the result in the inherited hashCode field, where 0 means not yet computed. A null
     * field contributes 0 through the nullable hashCode extension.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + label.hashCode()
            result = result * 37 + category.hashCode()
            result = result * 37 + source.hashCode()
            result = result * 37 + target.hashCode()
            result = result * 37 + amount.hashCode()
            result = result * 37 + currency.hashCode()
            result = result * 37 + startTimestamp.hashCode()
            result = result * 37 + endTimestamp.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Always throws, so instances must be built through the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Yields the wire bytes as Base64, so logs show encoded data, not field names.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        // A single adapter shared by every instance and passed to the Message base class. It is
        // configured for length-delimited encoding with proto2 syntax.
        @JvmField
        val ADAPTER: ProtoAdapter<ProtoPayload2> = AdInfoAdapter2(
            FieldEncoding.LENGTH_DELIMITED,
            ProtoPayload2::class,
            Syntax.PROTO_2,
        ) as ProtoAdapter<ProtoPayload2>
    }
}
