/*
 * Wraps one required string as an internal, immutable Wire message that GetAdmRequestAdapter
 * encodes and decodes; toString returns the base64 of its encoded bytes.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

internal class StringValueMessage2(
    value: String,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<StringValueMessage2, Nothing>(ADAPTER, unknownFields) {
    public val value: String = value

    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unknown bytes count toward equality, so the same value with different preserved fields is
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StringValueMessage2) return false
        if (unknownFields != other.unknownFields) return false
        if (value != other.value) return false
        return true
    }

    /**
     * Cached after first use. Example: for value "ab" the result is u times 37 plus 3105, where u
     * is the hash of the unknown bytes.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + value.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String = adapter.encodeByteString(this).base64()

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<StringValueMessage2> = GetAdmRequestAdapter(
            FieldEncoding.LENGTH_DELIMITED, StringValueMessage2::class, Syntax.PROTO_2)

    }
}
