/*
 * Wire enum of seven constants, numbered 1 to 7 in declaration order.
 */
package io.privonor.wave

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * API framework a creative supports (OpenRTB API frameworks).
 */
enum class BidStatus(override val value: Int) : WireEnum {
    VPAID_1(1),
    VPAID_2(2),
    MRAID_1(3),
    ORMMA(4),
    MRAID_2(5),
    MRAID_3(6),
    OMID_1(7);

    companion object {
        /**
         * The anonymous EnumAdapter maps wire numbers through fromValue and is given VPAID_1 as
         * its identity. A number with no constant gives null, which the adapter's decode reports
         * as EnumConstantNotFoundException.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<BidStatus> = object : EnumAdapter<BidStatus>(BidStatus::class, Syntax.PROTO_2, VPAID_1) {
            override fun fromValue(value: Int): BidStatus? = BidStatus.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): BidStatus? = entries.firstOrNull { it.value == value }
    }
}
