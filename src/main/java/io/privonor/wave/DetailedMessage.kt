/*
 * Holds an optional code, title, subtitle and nested TrackingInfoMessage2 as a proto2 Wire
 * message, and keeps the bytes it did not decode in unknownFields. Equality and hashing both cover
 * every field plus unknownFields, so two messages that differ only in unparsed data are unequal.
 * Encoding and toString both go through the companion ADAPTER.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class DetailedMessage(
    @JvmField val code: Int?,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val details: TrackingInfoMessage2?,
    unknownFields: ByteString,
) : Message<DetailedMessage, Nothing>(ADAPTER, unknownFields = unknownFields) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DetailedMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (code != other.code) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (details != other.details) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // The inherited hashCode field caches the result, and 0 means not yet computed, so a
        // message whose hash works out to exactly 0 is recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (code?.hashCode() ?: 0)
            result = result * 37 + (title?.hashCode() ?: 0)
            result = result * 37 + (subtitle?.hashCode() ?: 0)
            result = result * 37 + (details?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Renders the base64 of the adapter's encoded bytes, not a readable listing of the fields.
        return ADAPTER.encodeByteString(this).base64()
    }

    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        // Passed to the superclass constructor above, so every instance encodes and decodes
        // through this length-delimited proto2 adapter.
        @JvmField
        val ADAPTER: ProtoAdapter<DetailedMessage> = BidRequestSourceAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            DetailedMessage::class,
            Syntax.PROTO_2
        )
    }
}
