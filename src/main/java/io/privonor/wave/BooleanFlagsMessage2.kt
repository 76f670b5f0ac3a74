/*
 * Wraps three optional flags in an immutable proto2 message that keeps any unknown fields from
 * decoding. Equality and the cached hash cover the unknown fields and all three flags, and the
 * companion adapter does the encoding that toString relies on.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class BooleanFlagsMessage2(
    @JvmField val flagOne: Boolean?,
    @JvmField val flagTwo: Boolean?,
    @JvmField val flagThree: Boolean?,
    unknownFields: ByteString
) : Message<BooleanFlagsMessage2, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so instances can only be made through the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BooleanFlagsMessage2) return false
        // Two messages with equal flags but different unknown fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (flagOne != other.flagOne) return false
        if (flagTwo != other.flagTwo) return false
        if (flagThree != other.flagThree) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero means the hash is not cached yet, so a hash that works out to 0 is recomputed on
        // every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + flagOne.hashCode()
            result = result * 37 + flagTwo.hashCode()
            result = result * 37 + flagThree.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Returns the Base64 of the encoded bytes, not a list of the fields.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BooleanFlagsMessage2> = NfcFeatureAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            BooleanFlagsMessage2::class,
            Syntax.PROTO_2
        ) as ProtoAdapter<BooleanFlagsMessage2>
    }
}
