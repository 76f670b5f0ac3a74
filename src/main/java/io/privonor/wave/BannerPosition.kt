/*
 * Wire enum with two positions, numbered 0 and 1. BOTTOM, number 0, is handed to
 * BannerPositionAdapter along with the class and syntax.
 */
package io.privonor.wave

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Where a banner-style overlay sits on screen.
 */
enum class BannerPosition(override val value: Int) : WireEnum {
    BOTTOM(0),
    BOTTOM_RAISED(1);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BannerPosition> = BannerPositionAdapter(BannerPosition::class, Syntax.PROTO_2, BOTTOM) as ProtoAdapter<BannerPosition>

        /**
         * Numbers other than 0 and 1 give null.
         */
        @JvmStatic
        fun fromValue(value: Int): BannerPosition? = entries.firstOrNull { it.value == value }
    }
}
