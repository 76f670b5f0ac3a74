/*
 * Wire protobuf message with seventeen nullable config fields plus the unknown fields kept from
 * decoding. The companion ADAPTER does the encoding and decoding and is handed to the base Message
 * on every instance. equals and hashCode both cover the unknown fields and every declared field.
 * toString prints encoded bytes instead of field names, and builders are not available.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class ConfigMessage(
    val scale: Float?,
    val width: Int?,
    val startTime: Long?,
    val endTime: Long?,
    val duration: Long?,
    val muted: Boolean?,
    val autoPlay: Boolean?,
    val skippable: Boolean?,
    val volume: Float?,
    val delay: Long?,
    val retryCount: Int?,
    val timeoutMillis: Int?,
    val maxRetries: Int?,
    val priority: Int?,
    val limit: Int?,
    val offset: Int?,
    val ttl: Long?,
    unknownFields: ByteString,
) : Message<ConfigMessage, Nothing>(ADAPTER, unknownFields) {

    /**
     * Two messages are equal only when the unknown fields and all seventeen values match; a field
     * that is null on both sides counts as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ConfigMessage) return false
        return unknownFields == other.unknownFields &&
                scale == other.scale &&
                width == other.width &&
                startTime == other.startTime &&
                endTime == other.endTime &&
                duration == other.duration &&
                muted == other.muted &&
                autoPlay == other.autoPlay &&
                skippable == other.skippable &&
                volume == other.volume &&
                delay == other.delay &&
                retryCount == other.retryCount &&
                timeoutMillis == other.timeoutMillis &&
                maxRetries == other.maxRetries &&
                priority == other.priority &&
                limit == other.limit &&
                offset == other.offset &&
                ttl == other.ttl
    }

    /**
     * The hash is computed once and stored in the base class's cached hashCode, where zero means
     * not yet computed. Each null field adds 0. For example, with unknown fields hashing to u and
     * only scale set, hashing to s, the result is (u*37 + s) multiplied by 37 sixteen more times,
     * which equals u*37^17 + s*37^16, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var hash = super.hashCode
        if (hash == 0) {
            hash = unknownFields.hashCode()
            hash = hash * 37 + (scale?.hashCode() ?: 0)
            hash = hash * 37 + (width?.hashCode() ?: 0)
            hash = hash * 37 + (startTime?.hashCode() ?: 0)
            hash = hash * 37 + (endTime?.hashCode() ?: 0)
            hash = hash * 37 + (duration?.hashCode() ?: 0)
            hash = hash * 37 + (muted?.hashCode() ?: 0)
            hash = hash * 37 + (autoPlay?.hashCode() ?: 0)
            hash = hash * 37 + (skippable?.hashCode() ?: 0)
            hash = hash * 37 + (volume?.hashCode() ?: 0)
            hash = hash * 37 + (delay?.hashCode() ?: 0)
            hash = hash * 37 + (retryCount?.hashCode() ?: 0)
            hash = hash * 37 + (timeoutMillis?.hashCode() ?: 0)
            hash = hash * 37 + (maxRetries?.hashCode() ?: 0)
            hash = hash * 37 + (priority?.hashCode() ?: 0)
            hash = hash * 37 + (limit?.hashCode() ?: 0)
            hash = hash * 37 + (offset?.hashCode() ?: 0)
            hash = hash * 37 + (ttl?.hashCode() ?: 0)
            super.hashCode = hash
        }
        return hash
    }

    /**
     * Always throws, so a changed copy must be built through the constructor or decoded with
     * ADAPTER.
     */
    override fun newBuilder() = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    /**
     * Prints the base64 of the adapter's encoding, so the log output shows bytes rather than field
     * names or values.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        // @JvmField exposes ADAPTER as a plain static field for Java callers. It is set up for
        // proto2 with length-delimited encoding.
        @JvmField
        val ADAPTER: ProtoAdapter<ConfigMessage> = ConfigMessageProtoAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ConfigMessage::class,
            Syntax.PROTO_2
        )
    }
}
