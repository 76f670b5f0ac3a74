/*
 * Wire enum with one constant, BID_TOKEN_CREATED, numbered 0; it is also handed to BidEventAdapter
 * along with the class and syntax.
 */
package io.privonor.wave

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Event of the bidding flow whose logs can be switched off by the server.
 */
enum class BidEvent(override val value: Int) : WireEnum {
    BID_TOKEN_CREATED(0);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BidEvent> = BidEventAdapter(BidEvent::class, Syntax.PROTO_2, BID_TOKEN_CREATED) as ProtoAdapter<BidEvent>

        /**
         * Any number other than 0 gives null.
         */
        @JvmStatic
        fun fromValue(value: Int): BidEvent? = entries.firstOrNull { it.value == value }
    }
}
