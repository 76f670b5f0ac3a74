/*
 * Wire message with an optional width and height. Equality covers both fields and the unknown
 * fields. toString returns the encoded bytes in base64 rather than a field listing, and newBuilder
 * always throws AssertionError, so new values come only from the constructor.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Wire message UiOptions.Size: the install button's width and height (dp).
 */
class AdConfigInfo(
    @JvmField val width: Int? = null,
    @JvmField val height: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AdConfigInfo, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AdConfigInfo) return false
        return unknownFields == other.unknownFields &&
                width == other.width &&
                height == other.height
    }

    override fun hashCode(): Int {
        // Cached in Message's hashCode field, where 0 means not yet computed: result =
        // (unknownHash·37 + width)·37 + height, and a null field counts as 0.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (width?.hashCode() ?: 0)
            result = result * 37 + (height?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AdConfigInfo> = UiOptionsSizeAdapter(FieldEncoding.LENGTH_DELIMITED, AdConfigInfo::class, Syntax.PROTO_2) as ProtoAdapter<AdConfigInfo>
    }
}
