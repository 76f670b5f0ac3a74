/*
 * Wire proto2 message that holds an optional header bundle, an optional body and a nullable
 * compression flag, all exposed as Java fields. Equality and the cached hash include
 * unknownFields. toString gives the Base64 of the encoding, and newBuilder always throws.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class ProtoPayloadMessage(
    @JvmField val header: ProtoBundle?,
    @JvmField val body: FlaggedMessage?,
    @JvmField val isCompressed: Boolean?,
    unknownFields: ByteString,
) : com.squareup.wire.Message<ProtoPayloadMessage, Nothing>(ADAPTER, unknownFields) {

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProtoPayloadMessage) return false
        // Differing unrecognised bytes alone make two messages unequal.
        if (unknownFields != other.unknownFields) return false
        if (header != other.header) return false
        if (body != other.body) return false
        if (isCompressed != other.isCompressed) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // Zero means not yet computed; e.g. with every field null the result is the unknownFields
        // hash times 37 three times.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (header?.hashCode() ?: 0)
            result = result * 37 + (body?.hashCode() ?: 0)
            result = result * 37 + (isCompressed?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Always throws AssertionError, because this type has no builder.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun toString(): String =
        adapter.encodeByteString(this).base64()

    companion object {
        // Created as a UiOptionsProtoAdapter and cast to this message's adapter type; encoding and
        // toString both go through it.
        @JvmField
        val ADAPTER: ProtoAdapter<ProtoPayloadMessage> =
            UiOptionsProtoAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                ProtoPayloadMessage::class,
                Syntax.PROTO_2,
            ) as ProtoAdapter<ProtoPayloadMessage>

    }
}
