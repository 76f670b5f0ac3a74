/*
 * Wire proto2 message with four optional volume integers, for muted and unmuted video and audio,
 * plus unknown fields. Any of them is null when absent from the response. timeoutMillis is not a
 * field of its own; it is copied from volumeVideoMuted when the message is built.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Wire message for the playback volume settings of an ad response.
 */
class PlaybackSettings(
    @JvmField val volumeVideoMuted: Int? = null,
    @JvmField val volumeVideoNotMuted: Int? = null,
    @JvmField val volumeAudioMuted: Int? = null,
    @JvmField val volumeAudioNotMuted: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PlaybackSettings, Nothing>(ADAPTER, unknownFields) {
    /** Tag 19 under the name the VAST show path reads as its playback timeout (ms). */
    @JvmField val timeoutMillis: Int? = volumeVideoMuted

    /**
     * Calling newBuilder always throws, so copies are made through the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PlaybackSettings) return false
        // Equality and hashing cover the unknown fields and the four volumes. timeoutMillis adds
        // nothing because it always equals volumeVideoMuted.
        return unknownFields == other.unknownFields &&
                volumeVideoMuted == other.volumeVideoMuted &&
                volumeVideoNotMuted == other.volumeVideoNotMuted &&
                volumeAudioMuted == other.volumeAudioMuted &&
                volumeAudioNotMuted == other.volumeAudioNotMuted
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step is result * 37 plus the field's hash, with 0 for null. With running value
            // r, a null volumeVideoMuted gives 37r.
            result = result * 37 + (volumeVideoMuted?.hashCode() ?: 0)
            result = result * 37 + (volumeVideoNotMuted?.hashCode() ?: 0)
            result = result * 37 + (volumeAudioMuted?.hashCode() ?: 0)
            result = result * 37 + (volumeAudioNotMuted?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PlaybackSettings> = PlaybackSettingsAdapter(FieldEncoding.LENGTH_DELIMITED, PlaybackSettings::class, Syntax.PROTO_2) as ProtoAdapter<PlaybackSettings>
    }
}
