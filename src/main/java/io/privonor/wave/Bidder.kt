/*
 * Wire message with a name and an AdNetwork. network is a second name for advancedBidding, set
 * from the same constructor argument, so the two always hold one reference. equals and hashCode
 * use unknownFields, name and advancedBidding.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Wire message naming the bidder of a response and its network.
 */
class Bidder(
    @JvmField val name: String? = null,
    @JvmField val advancedBidding: AdNetwork? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Bidder, Nothing>(ADAPTER, unknownFields) {
    /** The bidding network under the name the ad loaders read. */
    @JvmField val network: AdNetwork? = advancedBidding

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Bidder) return false
        return unknownFields == other.unknownFields &&
                name == other.name &&
                advancedBidding == other.advancedBidding
    }

    /**
     * The hash is combined with multiplier 37 and cached. For an unknown-field hash h with name
     * and network null, the result goes h, then h*37, then h*1369, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (name?.hashCode() ?: 0)
            result = result * 37 + (advancedBidding?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * toString gives the base64 of the encoded message, not a field listing.
     */
    override fun toString(): String = adapter.encodeByteString(this).base64()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Bidder> = BidderInfoAdapter(FieldEncoding.LENGTH_DELIMITED, Bidder::class, Syntax.PROTO_2)
    }
}
