/*
 * Wire protocol message with two optional PointMessage fields, an optional AdFormat mode, a
 * non-null OrientationAdapter kind, an optional flag, an optional ratio and the unknown fields
 * kept for round trips. It is encoded by the ClickExtrasAdapter stored in ADAPTER and has no
 * working builder. The hash is computed once and cached on the base Message.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class NestedFieldsMessage(
    @JvmField
    val primary: PointMessage?,
    @JvmField
    val secondary: PointMessage?,
    @JvmField
    val mode: AdFormat?,
    @JvmField
    val kind: OrientationAdapter,
    @JvmField
    val enabled: Boolean?,
    @JvmField
    val ratio: Double?,
    unknownFields: ByteString,
) : Message<NestedFieldsMessage, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NestedFieldsMessage) return false
        // The unknown fields and all six fields must match, and each field is compared at its own
        // position.
        return unknownFields == other.unknownFields
                && primary == other.primary
                && secondary == other.secondary
                && mode == other.mode
                && kind == other.kind
                && enabled == other.enabled
                && ratio == other.ratio
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // A cached value of 0 counts as not yet computed, so a message whose hash really is 0 is
        // rehashed on every call.
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + (primary?.hashCode() ?: 0)
        result = result * 37 + (secondary?.hashCode() ?: 0)
        result = result * 37 + (mode?.hashCode() ?: 0)
        // kind cannot be null, so it is hashed directly with no 0 fallback.
        result = result * 37 + kind.hashCode()
        result = result * 37 + (enabled?.hashCode() ?: 0)
        result = result * 37 + (ratio?.hashCode() ?: 0)
        super.hashCode = result
        return result
    }

    /**
     * Base64 of the encoded form, not a list of the fields.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NestedFieldsMessage> =
            ClickExtrasAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                NestedFieldsMessage::class,
                Syntax.PROTO_2
            ) as ProtoAdapter<NestedFieldsMessage>
    }
}
