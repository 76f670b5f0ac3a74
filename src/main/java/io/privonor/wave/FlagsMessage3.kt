/*
 * Holds a small proto2 message with an optional flag and an optional timestamp, encoded through a
 * shared adapter. Built from Kotlin without a flag argument, the flag is true rather than null;
 * passing null explicitly stores null. Equality covers both fields and the retained unknown bytes.
 * The hash is computed once and cached, and toString gives base64 of the encoded bytes.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

// Message class
class FlagsMessage3(
    @JvmField val flag: Boolean? = true,
    @JvmField val timestamp: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<FlagsMessage3, Nothing>(
        ADAPTER,
        unknownFields,
    ) {
    companion object {
        /**
         * Shared adapter created as a FeatureCollectionConfigAdapter and cast to
         * ProtoAdapter<FlagsMessage3>; toString and the Message base both encode through it.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<FlagsMessage3> = FeatureCollectionConfigAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            FlagsMessage3::class,
            Syntax.PROTO_2,
        ) as ProtoAdapter<FlagsMessage3>
    }

    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FlagsMessage3) return false
        if (unknownFields != other.unknownFields) return false
        if (flag != other.flag) return false
        if (timestamp != other.timestamp) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // With unknown-field hash u, flag true and timestamp null, the result is (u*37 + 1231)*37
        // + 0, since Boolean true hashes to 1231 and null hashes to 0.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + flag.hashCode()
            result = result * 37 + timestamp.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String = ADAPTER.encodeByteString(this).base64()
}
