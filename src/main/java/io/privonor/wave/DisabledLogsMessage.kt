/*
 * Carries a required enabled flag and a list of BidEvent values as an immutable Wire message that
 * LogsConfigAdapter encodes and decodes; toString yields the base64 of the encoded bytes, not
 * readable fields.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.immutableCopyOf
import okio.ByteString

public class DisabledLogsMessage(
    enabled: Boolean,
    disabledLogs: List<BidEvent>,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<DisabledLogsMessage, Nothing>(ADAPTER, unknownFields) {
    @JvmField public val enabled: Boolean = enabled

    /**
     * Stored as an immutable copy, so later changes to the caller's list don't reach this message;
     * the name labels the error Wire raises for a null element.
     */
    @JvmField public val disabledLogs: List<BidEvent> = immutableCopyOf("disabled_logs", disabledLogs)

    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DisabledLogsMessage) return false
        // Unknown fields are compared first, so two messages with equal known fields but different
        // preserved unknown bytes are unequal.
        if (unknownFields != other.unknownFields) return false
        if (enabled != other.enabled) return false
        if (disabledLogs != other.disabledLogs) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + enabled.hashCode()
            result = result * 37 + disabledLogs.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String = adapter.encodeByteString(this).base64()

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<DisabledLogsMessage> = LogsConfigAdapter(
            FieldEncoding.LENGTH_DELIMITED, DisabledLogsMessage::class, Syntax.PROTO_2)

    }
}
