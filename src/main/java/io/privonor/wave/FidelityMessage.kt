/*
 * Immutable proto2 message with four optional fields plus preserved unknown bytes, encoded and
 * decoded by FidelityAdapter through ADAPTER. Equality and hashing take the unknown bytes into
 * account too, and toString prints the encoded form.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Wire message for one SKAdNetwork fidelity of a bid response.
 */
class FidelityMessage(
    @JvmField val renderingMode: AdRenderingMode? = null,
    @JvmField val network: String? = null,
    @JvmField val campaign: String? = null,
    @JvmField val fidelityId: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<FidelityMessage, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so copies have to be made through the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FidelityMessage) return false
        // Unknown bytes take part, so two messages equal in every field but different in unknown
        // data are unequal.
        return unknownFields == other.unknownFields &&
                renderingMode == other.renderingMode &&
                network == other.network &&
                campaign == other.campaign &&
                fidelityId == other.fidelityId
    }

    override fun hashCode(): Int {
        // The Message base keeps 0 as "not yet computed". With unknown-fields hash h, the result
        // is (((h*37 + r)*37 + n)*37 + c)*37 + f, where a null field counts as 0. A result of
        // exactly 0 is recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (renderingMode?.hashCode() ?: 0)
            result = result * 37 + (network?.hashCode() ?: 0)
            result = result * 37 + (campaign?.hashCode() ?: 0)
            result = result * 37 + (fidelityId?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Returns the base64 of the full encoding rather than field names, and re-encodes on every
     * call.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FidelityMessage> = FidelityAdapter(FieldEncoding.LENGTH_DELIMITED, FidelityMessage::class, Syntax.PROTO_2) as ProtoAdapter<FidelityMessage>
    }
}
