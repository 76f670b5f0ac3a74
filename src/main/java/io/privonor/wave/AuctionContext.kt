/*
 * An immutable Wire proto2 message with five optional fields, plus the unknown fields kept from
 * decoding. The shared ADAPTER handles encoding and decoding. Equality checks the unknown fields
 * first and then each declared field. The hash is computed on the first call and stored in the
 * Message base class's hashCode field.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class AuctionContext(
    val id: String?,
    val name: String?,
    val type: String?,
    val expiresAt: Long?,
    val details: WireStringMessage?,
    unknownFields: ByteString
) : Message<AuctionContext, Nothing>(ADAPTER, unknownFields) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AuctionContext) return false
        // Unknown fields take part in equality, so two messages with the same declared fields but
        // different extra data on the wire are not equal.
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (expiresAt != other.expiresAt) return false
        if (details != other.details) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // Zero means the hash has not been computed yet; later calls return the stored value
        // without recomputing it.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, and a null field adds 0,
            // so the same values in different fields give different hashes.
            result = result * 37 + (id?.hashCode() ?: 0)
            result = result * 37 + (name?.hashCode() ?: 0)
            result = result * 37 + (type?.hashCode() ?: 0)
            result = result * 37 + (expiresAt?.hashCode() ?: 0)
            result = result * 37 + (details?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Always throws, so a changed copy has to be made by calling the constructor.
     */
    override fun newBuilder() = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Prints the base64 of the encoded bytes, not field names, so equal messages print the same
     * text.
     */
    override fun toString(): String = ADAPTER.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AuctionContext> = AuctionContextAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            AuctionContext::class,
            Syntax.PROTO_2,
        )
    }
}
