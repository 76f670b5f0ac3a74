/*
 * A Wire proto2 message that holds one non-null session id plus unknown fields. Two instances are
 * equal only when both the id and the retained unknown fields match. The hash combines those two
 * values and is cached after the first call. ADAPTER comes from SessionAdapter and is cast to the
 * typed ProtoAdapter.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class SessionInfo(
    val sessionId: String,
    unknownFields: ByteString
) : Message<SessionInfo, Nothing>(ADAPTER, unknownFields) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SessionInfo) return false
        // Messages with the same session id still differ when the unknown fields decoded with them
        // differ.
        if (unknownFields != other.unknownFields) return false
        if (sessionId != other.sessionId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // Zero means not yet computed; the result is then stored in the base class field.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + sessionId.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Always throws; make a new instance through the constructor instead.
     */
    override fun newBuilder() = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun toString(): String = ADAPTER.encodeByteString(this).base64()

    companion object {
        // JvmField exposes ADAPTER to Java as a static field with no getter.
        @JvmField
        val ADAPTER: ProtoAdapter<SessionInfo> = SessionAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            SessionInfo::class,
            Syntax.PROTO_2,
        ) as ProtoAdapter<SessionInfo>
    }
}
