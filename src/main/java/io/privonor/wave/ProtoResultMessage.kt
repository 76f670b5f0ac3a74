/*
 * Holds a required kind, an optional count and optional nested details in an immutable proto2
 * message that keeps any unknown fields from decoding. Equality and the cached hash cover the
 * unknown fields and all three values, and the companion adapter does the encoding that toString
 * uses.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class ProtoResultMessage(
    @JvmField val kind: SkipButtonType,
    @JvmField val count: Int?,
    @JvmField val details: BooleanFlagMessage?,
    unknownFields: ByteString
) : Message<ProtoResultMessage, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so instances can only be made through the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProtoResultMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (kind != other.kind) return false
        if (count != other.count) return false
        if (details != other.details) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero means the hash is not cached yet, so a hash that works out to 0 is recomputed on
        // every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + kind.hashCode()
            // A null count or null details hashes as 0.
            result = result * 37 + count.hashCode()
            result = result * 37 + details.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ProtoResultMessage> = SkipButtonAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ProtoResultMessage::class,
            Syntax.PROTO_2
        )
    }
}
