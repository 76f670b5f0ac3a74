/*
 * Immutable proto2 message built on Wire for logging settings: enabled levels, disabled tags, an
 * optional sampling part, an optional fallback part, and unknown fields kept as raw bytes. The two
 * lists are held through Wire's immutableCopyOf. Equality and hashing cover every field, and the
 * companion ADAPTER handles encoding and toString.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class LogConfig2(
    enabledLogLevels: List<LogLevel2>,
    disabledLogTags: List<String>,
    @JvmField
    val sampling: ExceptionReport?,
    @JvmField
    val fallback: LogSourceProto?,
    unknownFields: ByteString
) : Message<LogConfig2, Nothing>(ADAPTER, unknownFields) {

    /**
     * The names passed to immutableCopyOf label the lists in any error that the copy raises.
     */
    @JvmField
    val enabledLogLevels: List<LogLevel2> = immutableCopyOf("enabled_log_levels", enabledLogLevels)
    @JvmField
    val disabledLogTags: List<String> = immutableCopyOf("disabled_log_tags", disabledLogTags)

    /**
     * Shorthand for a config with only levels set: no disabled tags, no sampling, no fallback and
     * no unknown fields.
     */
    constructor(enabledLogLevels: List<LogLevel2>) : this(
        enabledLogLevels, emptyList(), null, null, ByteString.EMPTY
    )

    /**
     * Always throws, so instances must be made through the constructor.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LogConfig2) return false
        return unknownFields == other.unknownFields &&
            enabledLogLevels == other.enabledLogLevels &&
            disabledLogTags == other.disabledLogTags &&
            sampling == other.sampling &&
            fallback == other.fallback
    }

    /**
     * The lists are folded in through HashUtils.combineList with a multiplier of 37, then the two
     * nullable parts are added, where null adds 0. The result is cached, and zero is treated as
     * not yet computed.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        val orig = result * 37
        val hash1 = HashUtils.combineList(enabledLogLevels, orig, 37)
        val hash2 = HashUtils.combineList(disabledLogTags, hash1, 37)
        val hash3 = (hash2 + (sampling?.hashCode() ?: 0)) * 37
        result = (hash3 + (fallback?.hashCode() ?: 0))
        super.hashCode = result
        return result
    }

    /**
     * Prints the encoded bytes as base64.
     */
    override fun toString() = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LogConfig2> = SentryLogsConfigAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            LogConfig2::class,
            Syntax.PROTO_2
        ) as ProtoAdapter<LogConfig2>
    }
}
