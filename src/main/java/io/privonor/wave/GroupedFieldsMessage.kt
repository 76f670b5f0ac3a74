/*
 * Wire protocol message with six optional RequestInfo slots and the unknown fields kept for round
 * trips, encoded by the CreativeInfoAdapter2 stored in ADAPTER. It has no working builder, so
 * create it through its constructor. Equality and hashing go through the slots in order from first
 * to sixth.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class GroupedFieldsMessage(
    @JvmField
    val first: RequestInfo?,
    @JvmField
    val second: RequestInfo?,
    @JvmField
    val third: RequestInfo?,
    @JvmField
    val fourth: RequestInfo?,
    @JvmField
    val fifth: RequestInfo?,
    @JvmField
    val sixth: RequestInfo?,
    unknownFields: ByteString,
) : Message<GroupedFieldsMessage, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GroupedFieldsMessage) return false
        // Slots are compared by position, so two messages holding the same RequestInfo values in a
        // different order are not equal.
        return unknownFields == other.unknownFields
                && first == other.first
                && second == other.second
                && third == other.third
                && fourth == other.fourth
                && fifth == other.fifth
                && sixth == other.sixth
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result != 0) return result
        // Each step is result*37 plus the slot's hash, with 0 for a null slot; with an
        // unknown-fields hash of 1 and all slots null this gives 37^6 = 2565726409, which wraps in
        // Int to -1729240887.
        result = unknownFields.hashCode()
        result = result * 37 + (first?.hashCode() ?: 0)
        result = result * 37 + (second?.hashCode() ?: 0)
        result = result * 37 + (third?.hashCode() ?: 0)
        result = result * 37 + (fourth?.hashCode() ?: 0)
        result = result * 37 + (fifth?.hashCode() ?: 0)
        result = result * 37 + (sixth?.hashCode() ?: 0)
        // Cached so that later calls return early at the non-zero check.
        super.hashCode = result
        return result
    }

    /**
     * Base64 of the encoded message bytes.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GroupedFieldsMessage> =
            CreativeInfoAdapter2(
                FieldEncoding.LENGTH_DELIMITED,
                GroupedFieldsMessage::class,
                Syntax.PROTO_2
            ) as ProtoAdapter<GroupedFieldsMessage>
    }
}
