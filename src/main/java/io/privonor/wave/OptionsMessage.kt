/*
 * Carries a proto2 message of twelve optional playback and display settings, such as volume, size,
 * title, url and looping, plus unknown fields kept from decoding. Every field is nullable, so an
 * absent value stays null instead of taking a default. The companion ADAPTER, built from
 * DeviceDisplayAdapter, does the encoding and decoding and also feeds toString. Since newBuilder
 * always throws, instances come from the constructor or the adapter.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class OptionsMessage(
    @field:JvmField
    val debug: Boolean?,
    @field:JvmField
    val volume: Float?,
    @field:JvmField
    val muted: Boolean?,
    @field:JvmField
    val width: Int?,
    @field:JvmField
    val label: String?,
    @field:JvmField
    val title: String?,
    @field:JvmField
    val scale: Float?,
    @field:JvmField
    val url: String?,
    @field:JvmField
    val height: Int?,
    @field:JvmField
    val autoplay: Boolean?,
    @field:JvmField
    val duration: Int?,
    @field:JvmField
    val loop: Boolean?,
    unknownFields: ByteString
) : Message<OptionsMessage, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing {
        throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
        )
    }

    /**
     * Two messages are equal only if their unknown fields and all twelve settings match, and a
     * null setting matches only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OptionsMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (debug != other.debug) return false
        if (volume != other.volume) return false
        if (muted != other.muted) return false
        if (width != other.width) return false
        if (label != other.label) return false
        if (title != other.title) return false
        if (scale != other.scale) return false
        if (url != other.url) return false
        if (height != other.height) return false
        if (autoplay != other.autoplay) return false
        if (duration != other.duration) return false
        if (loop != other.loop) return false
        return true
    }

    /**
     * The hash is computed once and cached in the inherited hashCode slot, and each null field
     * adds 0. For example, with unknownFields hashing to 1 and every setting null, the result is
     * 37 to the twelfth power, wrapped to the Int range.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + debug.hashCode()
            result = result * 37 + volume.hashCode()
            result = result * 37 + muted.hashCode()
            result = result * 37 + width.hashCode()
            result = result * 37 + label.hashCode()
            result = result * 37 + title.hashCode()
            result = result * 37 + scale.hashCode()
            result = result * 37 + url.hashCode()
            result = result * 37 + height.hashCode()
            result = result * 37 + autoplay.hashCode()
            result = result * 37 + duration.hashCode()
            result = result * 37 + loop.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Returns the encoded bytes as Base64, so logging an instance costs a full encode.
     */
    override fun toString(): String = ADAPTER.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OptionsMessage> =
              DeviceDisplayAdapter(

                    FieldEncoding.LENGTH_DELIMITED,
                    OptionsMessage::class,
                    Syntax.PROTO_2,
                ) as ProtoAdapter<OptionsMessage>
    }
}
