/*
 * A Wire protobuf message for log settings, holding a list of enabled log levels, an optional
 * enabled flag and any unknown fields kept for re-encoding. LocalLogsConfigAdapter in ADAPTER does
 * the encoding. Every constructor argument has a default, so LogSettings() gives an empty list, a
 * null flag and no unknown fields.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

public class LogSettings(
    enabled_log_levels: List<LogLevel2> = emptyList<LogLevel2>(),
    enabled: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<LogSettings, Nothing>(
    ADAPTER,
    unknownFields,
) {
    /**
     * immutableCopyOf stores an unmodifiable copy, so later changes to the caller's list do not
     * reach the message. The field name is passed so that any error it raises can name the field.
     */
    @JvmField public val enabled_log_levels: List<LogLevel2> =
        immutableCopyOf("enabled_log_levels", enabled_log_levels)

    /**
     * A null flag means the field was absent, and equals and hashCode treat it as different from
     * false.
     */
    @JvmField public val enabled: Boolean? =
        enabled

    public override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LogSettings) return false
        if (unknownFields != other.unknownFields) return false
        if (enabled_log_levels != other.enabled_log_levels) return false
        if (enabled != other.enabled) return false
        return true
    }

    /**
     * The hash is cached the same way as in the other messages. It combines as
     * 37*(37*unknownFields + list) + flag, with a null flag counting as 0.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + enabled_log_levels.hashCode()
            result = result * 37 + (enabled?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * toString gives the base64 of the encoded message rather than its field values.
     */
    public override fun toString(): String = adapter.encodeByteString(this).base64()

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<LogSettings> = LocalLogsConfigAdapter(FieldEncoding.LENGTH_DELIMITED,
            LogSettings::class, Syntax.PROTO_2)
    }
}
