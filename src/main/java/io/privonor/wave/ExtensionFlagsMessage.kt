/*
 * Holds an immutable protobuf message of four optional flags and a duration, plus unrecognised
 * bytes. Equality and the cached hash cover all of them, and ADAPTER handles encoding and backs
 * toString.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Every parameter has a default, so ExtensionFlagsMessage() builds a message with all fields unset
 * and no unknown bytes.
 */
class ExtensionFlagsMessage(
    @JvmField val enabled: Boolean? = null,
    @JvmField val skippable: Boolean? = null,
    @JvmField val durationMillis: Long? = null,
    @JvmField val closable: Boolean? = null,
    @JvmField val muted: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ExtensionFlagsMessage, Nothing>(ADAPTER, unknownFields) {
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ExtensionFlagsMessage) return false
        // Unknown bytes count toward equality, so identical flags carried alongside different
        // unrecognised data compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (enabled != other.enabled) return false
        if (skippable != other.skippable) return false
        if (durationMillis != other.durationMillis) return false
        if (closable != other.closable) return false
        if (muted != other.muted) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = hashCode
        // A cached value of 0 means not computed, so a true hash of 0 is rebuilt each time. Each
        // field folds in as result*37 + hash. A null field adds 0, while false and true hash to
        // 1237 and 1231, so unset and false stay distinct.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + enabled.hashCode()
            result = result * 37 + skippable.hashCode()
            result = result * 37 + durationMillis.hashCode()
            result = result * 37 + closable.hashCode()
            result = result * 37 + muted.hashCode()
            hashCode = result
        }
        return result
    }

    @Deprecated(
        message =
            "Builders are deprecated and only available in a javaInterop build; see " +
                "https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    /**
     * Always throws, so use the constructor with named arguments instead.
     */
    public override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see " +
            "https://square.github.io/wire/wire_compiler/#kotlin"
    )

    /**
     * Returns Base64 of the encoded bytes, not a readable description.
     */
    public override fun toString(): String = adapter.encodeByteString(this).base64()

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ExtensionFlagsMessage> = TRLoggerConfigAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ExtensionFlagsMessage::class,
            Syntax.PROTO_2
        ) as ProtoAdapter<ExtensionFlagsMessage>
    }
}
