/*
 * Carries two optional integers, each null when absent. Equality and hashing compare both values
 * and any unknown bytes, and toString prints the adapter's encoding as base64.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Message holding two optional integers.
 */
class IntPairMessage(
    @JvmField val minValue: Int? = null,
    @JvmField val maxValue: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<IntPairMessage, Nothing>(ADAPTER, unknownFields) {

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IntPairMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (minValue != other.minValue) return false
        if (maxValue != other.maxValue) return false
        return true
    }

    /**
     * Example: with unknownFields hash h, minValue 1 and maxValue null, the result is (h * 37 + 1)
     * * 37 + 0. The value is then stored in the base class so later calls skip the work, unless it
     * came out as 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (minValue?.hashCode() ?: 0)
            result = result * 37 + (maxValue?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    @Deprecated("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun toString(): String = ADAPTER.encodeByteString(this).base64()

    /**
     * Built as a BannerAdapter with length-delimited encoding and proto2 syntax; the constructor
     * passes this adapter to the base Message.
     */
    companion object {
        /** Proto adapter for the [IntPairMessage] class, providing serialization and deserialization. */
        @JvmField
        val ADAPTER: ProtoAdapter<IntPairMessage> = BannerAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            IntPairMessage::class,
            Syntax.PROTO_2
        )
    }
}
