/*
 * Wire proto2 message with two optional boolean flags plus unknown fields. ADAPTER, a
 * PlaybackStateAdapter, does the encoding and decoding. toString prints the base64 of the encoded
 * bytes rather than field names.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Proto message holding two optional flags.
 */
class FlagsMessage2(
    @JvmField val enabled: Boolean?,
    @JvmField val verified: Boolean?,
    unknownFields: ByteString
) : Message<FlagsMessage2, Nothing>(
    ADAPTER, unknownFields
) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FlagsMessage2) return false
        // Unknown fields count toward equality, so messages with equal flags but different unknown
        // bytes are unequal.
        if (unknownFields != other.unknownFields) return false
        if (enabled != other.enabled) return false
        if (verified != other.verified) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode here is Message's cached field, and 0 means not yet computed; a hash that truly
        // comes out as 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (enabled?.hashCode() ?: 0)
            result = result * 37 + (verified?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }


    override fun toString(): String {
        return ADAPTER.encodeByteString(this).base64()
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FlagsMessage2> = PlaybackStateAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            FlagsMessage2::class,
            Syntax.PROTO_2
        ) as ProtoAdapter<FlagsMessage2>
    }

    override fun newBuilder(): Nothing {
        // Calling newBuilder always throws; instances are made through the constructor.
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }
}
