/*
 * Immutable proto2 message built on Wire, holding a required key and value plus any unrecognized
 * fields as raw bytes. Equality and hashing cover all three, and the companion ADAPTER handles
 * encoding and toString.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class IdentifierPair(
    @JvmField
    val key: String,
    @JvmField
    val value: String,
    unknownFields: ByteString
) : Message<IdentifierPair, Nothing>(ADAPTER, unknownFields) {

    /**
     * Always throws, so instances must be made through the constructor.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IdentifierPair) return false
        return unknownFields == other.unknownFields && key == other.key && value == other.value
    }

    /**
     * With an unknown-fields hash of 1, a key hash of 2 and a value hash of 3, the result is
     * (1·37+2)·37+3 = 1446. The result is cached, and zero is treated as not yet computed.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + key.hashCode()
        result = result * 37 + value.hashCode()
        super.hashCode = result
        return result
    }

    override fun toString() = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<IdentifierPair> = MintegralParamsAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            IdentifierPair::class,
            Syntax.PROTO_2
        ) as ProtoAdapter<IdentifierPair>
    }
}
