/*
 * Wire proto2 message holding one optional placement id plus the unknown fields it was decoded
 * with. Equality, hashing and printing all go through those two values.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Wire message for the Pangle parameters of an ad response.
 */
class PangleParams(
    @JvmField val placementId: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PangleParams, Nothing>(ADAPTER, unknownFields) {
    /**
     * Calling newBuilder always throws, so copies are made through the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PangleParams) return false
        return unknownFields == other.unknownFields &&
                placementId == other.placementId
    }

    override fun hashCode(): Int {
        // The hash is cached in Message's hashCode field, where 0 means not yet computed. A
        // message whose hash works out to 0 is therefore recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (placementId?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Prints the Base64 of the encoded bytes rather than field names.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PangleParams> = PangleParamsAdapter(FieldEncoding.LENGTH_DELIMITED, PangleParams::class, Syntax.PROTO_2) as ProtoAdapter<PangleParams>
    }
}
