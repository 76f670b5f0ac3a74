/*
 * Defines a Wire protobuf message with read-only fields: a list of impression tracker strings, an
 * optional BidRequest, an optional AdMetadataMessage, two optional integers and an optional click
 * URL. It also keeps any unknown fields as raw bytes. Encoding and decoding go through the
 * companion ADAPTER, which each instance passes to the Message base class. Equality and hashing
 * cover every field, including the unknown bytes, and the hash is cached after first use.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

public class ImpressionTrackersMessage(
    impTrackers: List<String> = emptyList(),
    targeting: BidRequest? = null,
    adMedia: AdMetadataMessage? = null,
    minDuration: Int? = null,
    maxDuration: Int? = null,
    clickUrl: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ImpressionTrackersMessage, Nothing>(ADAPTER, unknownFields) {
    @JvmField public val impTrackers: List<String> = immutableCopyOf("imptrackers", impTrackers)

    @JvmField public val targeting: BidRequest? = targeting

    @JvmField public val adMedia: AdMetadataMessage? = adMedia

    @JvmField public val minDuration: Int? = minDuration

    @JvmField public val maxDuration: Int? = maxDuration

    @JvmField public val clickUrl: String? = clickUrl

    /**
     * This always throws AssertionError, so any code path that asks for a builder fails; messages
     * are built with the constructor.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unknown fields count here: two messages with equal declared fields but different
     * unknownFields bytes are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImpressionTrackersMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (impTrackers != other.impTrackers) return false
        if (targeting != other.targeting) return false
        if (adMedia != other.adMedia) return false
        if (minDuration != other.minDuration) return false
        if (maxDuration != other.maxDuration) return false
        if (clickUrl != other.clickUrl) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode is the cache field inherited from Message, and 0 means not yet computed, so a
        // message whose hash really is 0 recomputes it on every call. Each step multiplies by 37
        // and adds the next field's hash, using 0 for null fields.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + impTrackers.hashCode()
            result = result * 37 + (targeting?.hashCode() ?: 0)
            result = result * 37 + (adMedia?.hashCode() ?: 0)
            result = result * 37 + (minDuration?.hashCode() ?: 0)
            result = result * 37 + (maxDuration?.hashCode() ?: 0)
            result = result * 37 + (clickUrl?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Returns the base64 of the encoded message bytes rather than field names and values, so each
     * call performs a full encode.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    public companion object {
        // The adapter is built from BidExtAdapter with length-delimited encoding and proto2
        // syntax. It is then cast to the message's adapter type.
        @JvmField
        public val ADAPTER: ProtoAdapter<ImpressionTrackersMessage> = BidExtAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ImpressionTrackersMessage::class,
            Syntax.PROTO_2
        ) as ProtoAdapter<ImpressionTrackersMessage>
    }
}
