/*
 * A Wire proto2 message with an optional id, session count, time window and scope, plus unknown
 * fields. Equality checks the unknown fields and then each field in constructor order. The hash
 * folds the same values with multiplier 37 and is cached in the base class after the first call.
 * ADAPTER encodes the message, and toString prints the result as base64.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class SessionLimits(
    val id: String?,
    val maxSessions: Long?,
    val windowMillis: Long?,
    val scope: String?,
    unknownFields: ByteString
) : Message<SessionLimits, Nothing>(ADAPTER, unknownFields) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SessionLimits) return false
        // Unknown fields count toward equality, so the same declared limits with different extra
        // wire data are not equal.
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        // Nullable Long values compare by value, and two nulls count as equal.
        if (maxSessions != other.maxSessions) return false
        if (windowMillis != other.windowMillis) return false
        if (scope != other.scope) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // Zero marks an uncomputed hash; a null field adds 0 at its step.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (id?.hashCode() ?: 0)
            result = result * 37 + (maxSessions?.hashCode() ?: 0)
            result = result * 37 + (windowMillis?.hashCode() ?: 0)
            result = result * 37 + (scope?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Always throws; copies have to be built with the constructor.
     */
    override fun newBuilder() = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Prints the base64 of the encoded bytes, so equal messages print identically.
     */
    override fun toString(): String = ADAPTER.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SessionLimits> = SessionLimitsAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            SessionLimits::class,
            Syntax.PROTO_2,
        )
    }
}
