/*
 * Immutable message: the constructor copies both lists into read-only lists, equality covers
 * unknown fields and both lists, and the hash is cached in Message's hashCode field after its
 * first computation.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/**
 * Wire message for a log message rule: the messages to include and the sources to exclude.
 */
class LogSourceProto(
    include: List<String> = emptyList(),
    exclude: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<LogSourceProto, Nothing>(ADAPTER, unknownFields) {
    @JvmField val include: List<String> = immutableCopyOf("include", include)

    @JvmField val exclude: List<String> = immutableCopyOf("exclude", exclude)

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LogSourceProto) return false
        return unknownFields == other.unknownFields &&
                include == other.include &&
                exclude == other.exclude
    }

    override fun hashCode(): Int {
        // 0 means not yet computed, so a hash that really is 0 is recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + include.hashCode()
            result = result * 37 + exclude.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * toString is the message's encoded bytes in Base64, not a field listing; an empty message
     * gives an empty string.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LogSourceProto> = LogSourceAdapter(FieldEncoding.LENGTH_DELIMITED, LogSourceProto::class, Syntax.PROTO_2)
    }
}
