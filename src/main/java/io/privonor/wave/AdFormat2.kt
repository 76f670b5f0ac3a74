package io.privonor.wave

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Ad format of a placement: banner, interstitial video or rewarded video.
 */
enum class AdFormat2(override val value: Int) : WireEnum {
    BANNER(0),
    VIDEO_INTERSTITIAL(1),
    VIDEO_REWARDED(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AdFormat2> = object : EnumAdapter<AdFormat2>(AdFormat2::class, Syntax.PROTO_2, BANNER) {
            override fun fromValue(value: Int): AdFormat2? = AdFormat2.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): AdFormat2? = entries.firstOrNull { it.value == value }
    }
}
