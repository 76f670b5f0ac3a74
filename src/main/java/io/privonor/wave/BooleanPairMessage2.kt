/*
 * Holds two optional flags as an immutable Wire message that DeveloperAdapter encodes and decodes;
 * toString prints the encoded bytes as base64 rather than field values.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

public class BooleanPairMessage2(
    firstFlag: Boolean?,
    secondFlag: Boolean?,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<BooleanPairMessage2, Nothing>(ADAPTER, unknownFields) {
    @JvmField public val firstFlag: Boolean? = firstFlag

    @JvmField public val secondFlag: Boolean? = secondFlag

    /**
     * Always throws, so a changed copy has to be made by calling the constructor again.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BooleanPairMessage2) return false
        if (unknownFields != other.unknownFields) return false
        if (firstFlag != other.firstFlag) return false
        if (secondFlag != other.secondFlag) return false
        return true
    }

    /**
     * Caches the hash in the base message's hashCode field, and a hash that works out to 0 looks
     * unset, so it is recomputed each time. Example: with firstFlag true and secondFlag null the
     * result is (u*37+1231)*37, where u is the hash of unknownFields.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (firstFlag?.hashCode() ?: 0)
            result = result * 37 + (secondFlag?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String = adapter.encodeByteString(this).base64()

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<BooleanPairMessage2> = DeveloperAdapter(
            FieldEncoding.LENGTH_DELIMITED, BooleanPairMessage2::class, Syntax.PROTO_2)

    }
}
