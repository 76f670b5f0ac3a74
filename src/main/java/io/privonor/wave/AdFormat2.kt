/*
 * Wire enum numbered 1 to 3, so there is no zero entry and the proto3 adapter gets null as its
 * identity value. The adapter's fromValue delegates to the companion's, so decoding and direct
 * lookup agree; an unlisted number such as 4 maps to null.
 */
package io.privonor.wave

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Placement type of shared.placement.v1.Placement (field 2), as sent with requests and logs.
 */
enum class AdFormat2(override val value: Int) : WireEnum {
    BANNER(1),
    VIDEO_INTERSTITIAL(2),
    VIDEO_REWARDED(3);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AdFormat2> = object : EnumAdapter<AdFormat2>(
            AdFormat2::class,
            Syntax.PROTO_3,
            null,
        ) {
            override fun fromValue(value: Int): AdFormat2? = AdFormat2.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): AdFormat2? = entries.firstOrNull { it.value == value }
    }
}
