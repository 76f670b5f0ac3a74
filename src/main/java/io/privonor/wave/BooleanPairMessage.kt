/*
 * Holds two optional flags as an immutable Wire proto2 message that the companion ADAPTER encodes
 * and decodes. Equality and hashing compare the unknown fields and both flags. toString gives the
 * encoded bytes in base64, not the field names.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

public class BooleanPairMessage(
    @JvmField public val firstFlag: Boolean?,
    @JvmField public val secondFlag: Boolean?,
    unknownFields: ByteString,
) : Message<BooleanPairMessage, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw
    AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BooleanPairMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (firstFlag != other.firstFlag) return false
        if (secondFlag != other.secondFlag) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, so a computed value of 0 looks
        // uncached and is worked out again on each call. A null flag adds 0, so with unknown
        // fields hash h, true and null give (h*37+1231)*37.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (firstFlag?.hashCode() ?: 0)
            result = result * 37 + (secondFlag?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String =
        adapter.encodeByteString(this).base64()

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<BooleanPairMessage> = AutostoreAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            BooleanPairMessage::class,
            Syntax.PROTO_2,
        ) as ProtoAdapter<BooleanPairMessage>
    }
}
