/*
 * Wire protocol-buffer message holding media categories, an exclusion setting and network names,
 * encoded by NetworkListMessageAdapter. Both lists are copied into immutable lists at
 * construction, so later changes to the caller's lists do not reach the message. Equality and
 * hashing cover every field plus unknownFields, and toString gives the base64 of the encoded
 * bytes.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class NetworkListMessage(
    fields : List<MediaCategory>,
    val settings: ExclusionMode,
    networks : List<String>,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<NetworkListMessage, Nothing>(ADAPTER, unknownFields) {

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NetworkListMessage> = NetworkListMessageAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            NetworkListMessage::class,
            Syntax.PROTO_2
        )
    }

    val fields: List<MediaCategory> = immutableCopyOf("fields", fields)

    val networks: List<String> = immutableCopyOf("networks", networks)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws; build a new instance with the constructor instead of using a builder.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NetworkListMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (fields != other.fields) return false
        if (settings != other.settings) return false
        if (networks != other.networks) return false
        return true
    }

    override fun hashCode(): Int {
        // The cached hash starts at 0, so a message whose computed hash is 0 recomputes it on
        // every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + fields.hashCode()
            result = result * 37 + settings.hashCode()
            result = result * 37 + networks.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String = adapter.encodeByteString(this).base64()
}
