/*
 * Defines a proto2 message with six optional string fields and a repeated list of ProtoPayload2
 * values, and keeps any unrecognised fields as raw bytes. Equality and hashing cover every field
 * plus those unknown bytes. Both encoding and text output go through the ADAPTER held in the
 * companion.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class AdditionalInfo(
    val id: String? = null,

    val type: String? = null,

    val url: String? = null,

    val version: String? = null,

    val platform: String? = null,

    val region: String? = null,

    items: List<ProtoPayload2> = emptyList(),

    unknownFields: ByteString = ByteString.EMPTY
) : Message<AdditionalInfo, Nothing>(ADAPTER, unknownFields) {

    /**
     * Stored as an immutable copy, so later changes to the list that was passed in are not seen
     * here.
     */
    val items: List<ProtoPayload2> = immutableCopyOf("wf", items)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AdditionalInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (type != other.type) return false
        if (url != other.url) return false
        if (version != other.version) return false
        if (platform != other.platform) return false
        if (region != other.region) return false
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the message's hashCode field, and 0 means not yet computed, so a
        // message whose hash really is 0 recomputes it on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (id?.hashCode() ?: 0)
            result = result * 37 + (type?.hashCode() ?: 0)
            result = result * 37 + (url?.hashCode() ?: 0)
            result = result * 37 + (version?.hashCode() ?: 0)
            result = result * 37 + (platform?.hashCode() ?: 0)
            result = result * 37 + (region?.hashCode() ?: 0)
            result = result * 37 + items.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Prints the Base64 of the encoded message rather than its field values.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        // Built from AdInfoAdapter with length-delimited encoding and cast to this message's
        // adapter type.
        @JvmField
        val ADAPTER: ProtoAdapter<AdditionalInfo> = AdInfoAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            AdditionalInfo::class,
            Syntax.PROTO_2
        ) as ProtoAdapter<AdditionalInfo>
    }
}
