/*
 * Holds four byte-string fields, the first optional, as an immutable Wire proto2 message encoded
 * by AuctionBillingEncryptedAdapter. Equality checks the unknown fields and then each byte field.
 * The hash combines the same values and is cached in the inherited hashCode field. toString prints
 * the encoded message as base64 and does not list the fields.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

public class ByteStringPayload(
    @JvmField
    public val firstBytes: ByteString?,
    @JvmField
    public val secondBytes: ByteString,
    @JvmField
    public val thirdBytes: ByteString,
    @JvmField
    public val fourthBytes: ByteString,
    unknownFields: ByteString,
) : Message<ByteStringPayload, Nothing>(ADAPTER, unknownFields) {

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ByteStringPayload) return false
        if (unknownFields != other.unknownFields) return false
        if (firstBytes != other.firstBytes) return false
        if (secondBytes != other.secondBytes) return false
        if (thirdBytes != other.thirdBytes) return false
        if (fourthBytes != other.fourthBytes) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = hashCode
        // Zero means the hash is not computed yet, so a combination that hashes to 0 is recomputed
        // on every call but gives the same value each time.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (firstBytes?.hashCode() ?: 0)
            result = result * 37 + secondBytes.hashCode()
            result = result * 37 + thirdBytes.hashCode()
            result = result * 37 + fourthBytes.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Instances come only from the constructor or the adapter; asking for a builder always throws.
     */
    public override fun newBuilder(): Nothing =
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun toString(): String = adapter.encodeByteString(this).base64()

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ByteStringPayload> =
                AuctionBillingEncryptedAdapter(FieldEncoding.LENGTH_DELIMITED,
            ByteStringPayload::class, Syntax.PROTO_2) as ProtoAdapter<ByteStringPayload>
    }
}
