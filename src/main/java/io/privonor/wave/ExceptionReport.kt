/*
 * Carries a ConsentType reason and lists of tags and exception strings as an immutable Wire proto2
 * message. Both lists are copied when the message is built. Equality and the cached hash cover the
 * unknown fields and every field, and ExceptionReportAdapter handles the wire format.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class ExceptionReport(
    @JvmField val reason: ConsentType,
    tags: List<String>,
    exceptions: List<String>,
    unknownFields: ByteString,
) : Message<ExceptionReport, Nothing>(ADAPTER, unknownFields) {
    /**
     * The immutable copy stops callers from changing the message's tags after it is built.
     */
    @JvmField val tags: List<String> = immutableCopyOf("tags", tags)

    @JvmField val exceptions: List<String> = immutableCopyOf("exceptions", exceptions)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ExceptionReport) return false
        if (unknownFields != other.unknownFields) return false
        if (reason != other.reason) return false
        if (tags != other.tags) return false
        if (exceptions != other.exceptions) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // The reason is never null, so its hash is added without a fallback of 0.
            result = result * 37 + (reason.hashCode())
            result = result * 37 + tags.hashCode()
            result = result * 37 + exceptions.hashCode()
            hashCode = result
        }
        return result
    }

    override fun newBuilder(): Nothing =
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Returns the base64 of the encoded message, not a readable field list.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        /** Adapter for serializing and deserializing [ExceptionReport] protos. */
        @JvmField val ADAPTER: ProtoAdapter<ExceptionReport> =
                ExceptionReportAdapter(FieldEncoding.LENGTH_DELIMITED, ExceptionReport::class, Syntax.PROTO_2)
    }
}
