/*
 * Holds one proto2 auction request as an immutable Wire message that is encoded and decoded
 * through the shared ADAPTER in the companion object. Equality and hashing cover every field plus
 * the unknown fields kept from decoding. The hash is computed once and cached in the base class.
 * Text output is the encoded bytes in base64 rather than a list of fields.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * auctionContext is the only non-null field. Placement and tracking have no default and must be
 * passed even when null, while the rest default to null and unknownFields defaults to empty.
 */
class AuctionRequest(
    @JvmField
    val auctionContext: AuctionContext,
    @JvmField
    val placement: TrackingPayload?,
    @JvmField
    val impression: OptionalIntMessage? = null,
    @JvmField
    val tracking: TrackingInfo?,
    @JvmField
    val isTest: Boolean? = null,
    @JvmField
    val adSlot: IntPairMessage? = null,
    @JvmField
    val requestId: String? = null,
    @JvmField
    val bid: DetailedMessage? = null,
    @JvmField
    val price: Double? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AuctionRequest, Nothing>(ADAPTER, unknownFields) {

    /**
     * Always throws, so a changed copy has to be built through the constructor.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AuctionRequest) return false
        // Unknown fields are compared first, so two requests with equal known fields but different
        // preserved unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (auctionContext != other.auctionContext) return false
        if (placement != other.placement) return false
        if (impression != other.impression) return false
        if (tracking != other.tracking) return false
        if (isTest != other.isTest) return false
        if (adSlot != other.adSlot) return false
        if (requestId != other.requestId) return false
        if (bid != other.bid) return false
        if (price != other.price) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // A stored 0 means the hash is not yet computed, so a result that really is 0 is
        // recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + auctionContext.hashCode()
            result = result * 37 + placement.hashCode()
            result = result * 37 + impression.hashCode()
            result = result * 37 + tracking.hashCode()
            result = result * 37 + isTest.hashCode()
            result = result * 37 + adSlot.hashCode()
            result = result * 37 + requestId.hashCode()
            result = result * 37 + bid.hashCode()
            result = result * 37 + price.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String = adapter.encodeByteString(value = this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AuctionRequest> = AuctionRequestAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            AuctionRequest::class,
            Syntax.PROTO_2
        )
    }
}
