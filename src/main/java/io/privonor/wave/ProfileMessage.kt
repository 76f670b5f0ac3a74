/*
 * An immutable Wire proto2 message that groups four optional nested messages with any unknown
 * fields. It is encoded by the RequestAdExtAdapter in its companion object. Equality and hashing
 * go down into each nested message, so two profiles match only when every nested message and the
 * unknown bytes match. The hash is computed once and cached, and toString returns the base64
 * encoding rather than the field values.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class ProfileMessage(
    @JvmField
    val profile: ConfigEntryMessage?,
    @JvmField
    val config: ClientInfo?,
    @JvmField
    val session: TrackingInfoMessage?,
    @JvmField
    val context: BidTokenMessage?,
    unknownFields: ByteString
) : Message<ProfileMessage, Nothing>(ADAPTER, unknownFields) {
    /**
     * This method always throws, because there is no builder. New instances come only from the
     * constructor or from ADAPTER decoding.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProfileMessage) return false
        // A null nested message equals only another null, so a message with a field that is absent
        // never matches one where that field is present but empty.
        return unknownFields == other.unknownFields &&
                profile == other.profile &&
                config == other.config &&
                session == other.session &&
                context == other.context
    }

    override fun hashCode(): Int {
        // A cached value of 0 means the hash is not yet computed. The nested hashes are folded in
        // one at a time as result * 37 + hash, with 0 for each null.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (profile?.hashCode() ?: 0)
            result = result * 37 + (config?.hashCode() ?: 0)
            result = result * 37 + (session?.hashCode() ?: 0)
            result = result * 37 + (context?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Returns base64 of the encoded bytes. Decode it with ADAPTER to see the nested messages.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ProfileMessage> = RequestAdExtAdapter(FieldEncoding.LENGTH_DELIMITED, ProfileMessage::class, Syntax.PROTO_2)
    }
}
