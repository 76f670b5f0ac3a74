/*
 * Wraps a single non-null string in a proto2 Wire message encoded through ClickResponseAdapter.
 * Equality and the cached hash cover the unknown fields and the string. toString yields base64 of
 * the wire bytes, and newBuilder always throws.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import okio.ByteString

class ProtoStringMessage2(
    val value: String,
    unknownFields: ByteString
) : Message<ProtoStringMessage2, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProtoStringMessage2) return false
        if (unknownFields != other.unknownFields) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // Zero marks the hash as not yet computed, so a hash that really is 0 is worked out again
        // on each call.
        if (result != 0) return result
        result = unknownFields.hashCode()
        // For example, an unknown-field hash of 2 gives 74 plus the string's hash.
        result = result * 37 + value.hashCode()
        hashCode = result
        return result
    }

    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ProtoStringMessage2> = ClickResponseAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                ProtoStringMessage2::class,
                Syntax.PROTO_2
            ) as ProtoAdapter<ProtoStringMessage2>
    }
}
