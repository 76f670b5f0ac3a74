/*
 * Holds an immutable protobuf message of eight optional fields, plus any unrecognised bytes
 * carried in unknownFields. Value equality and a cached hash both cover every field and the
 * unknown bytes. The base Message receives ADAPTER at construction, and toString reuses it to
 * print the encoded form.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class AdMetadataMessage2(
    @JvmField val adUnitId: String?,
    @JvmField val priority: Int?,
    @JvmField val metadata: AdSizeInfo?,
    @JvmField val requestInfo: ProtoPair?,
    @JvmField val configInfo: AdConfigInfo?,
    @JvmField val title: String?,
    @JvmField val url: String?,
    @JvmField val callbackUrl: String?,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AdMetadataMessage2, Nothing>(ADAPTER, unknownFields) {
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AdMetadataMessage2) return false
        // Unknown bytes are compared first, so two messages with equal known fields but different
        // unrecognised data are not equal.
        if (unknownFields != other.unknownFields) return false
        if (adUnitId != other.adUnitId) return false
        if (priority != other.priority) return false
        if (metadata != other.metadata) return false
        if (requestInfo != other.requestInfo) return false
        if (configInfo != other.configInfo) return false
        if (title != other.title) return false
        if (url != other.url) return false
        if (callbackUrl != other.callbackUrl) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = hashCode
        // The inherited hashCode field caches the result, and 0 means not yet computed, so a
        // message whose hash works out to exactly 0 is recomputed on every call. Each step is
        // result*37 + fieldHash, and a null field contributes 0.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + adUnitId.hashCode()
            result = result * 37 + priority.hashCode()
            result = result * 37 + metadata.hashCode()
            result = result * 37 + requestInfo.hashCode()
            result = result * 37 + configInfo.hashCode()
            result = result * 37 + title.hashCode()
            result = result * 37 + url.hashCode()
            result = result * 37 + callbackUrl.hashCode()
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
     * Always throws, so new instances can only be made through the constructor.
     */
    public override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see " +
            "https://square.github.io/wire/wire_compiler/#kotlin"
    )

    /**
     * Returns the Base64 text of the encoded message rather than a field-by-field description, so
     * log output must be decoded before it can be read.
     */
    public override fun toString(): String = adapter.encodeByteString(this).base64()

    public companion object {
        // Shared by every instance and passed to the base Message in the constructor, so it must
        // exist before any message is created.
        @JvmField
        public val ADAPTER: ProtoAdapter<AdMetadataMessage2> = InstallButtonAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            AdMetadataMessage2::class,
            Syntax.PROTO_2
        ) as ProtoAdapter<AdMetadataMessage2>
    }
}
