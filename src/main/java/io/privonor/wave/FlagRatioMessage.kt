/*
 * Wire protocol message with an optional enabled flag, an optional double ratio and the unknown
 * fields kept for round trips, encoded through the companion ADAPTER. It has no working builder,
 * so create it through its constructor. Equality covers the unknown fields and both values, and
 * the hash is cached after it is first computed.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class FlagRatioMessage(
    @JvmField
    val enabled: Boolean?,
    @JvmField
    val ratio: Double?,
    unknownFields: ByteString,
) : Message<FlagRatioMessage, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FlagRatioMessage) return false
        return unknownFields == other.unknownFields
                && enabled == other.enabled
                && ratio == other.ratio
    }

    override fun hashCode(): Int {
        // super.hashCode holds the cached hash, and zero means it has not been computed, so a hash
        // that really works out to zero is recomputed on every call.
        var result = super.hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + (enabled?.hashCode() ?: 0)
        result = result * 37 + (ratio?.hashCode() ?: 0)
        super.hashCode = result
        return result
    }

    /**
     * Prints the base64 of the encoded bytes, not the field names and values.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FlagRatioMessage> =
            ProgressBarAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                FlagRatioMessage::class,
                Syntax.PROTO_2
            ) as ProtoAdapter<FlagRatioMessage>
    }
}
