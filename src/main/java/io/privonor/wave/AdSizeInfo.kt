/*
 * Wire enum numbered from 1, so no entry has the number 0. ADAPTER takes WOBBLE as its identity
 * value.
 */
package io.privonor.wave

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Animation of the install button overlay.
 */
enum class AdSizeInfo(override val value: Int) : WireEnum {
    WOBBLE(1),
    SCALE(2),
    OPACITY(3),
    SPARKLES(4);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AdSizeInfo> = object : EnumAdapter<AdSizeInfo>(AdSizeInfo::class, Syntax.PROTO_2, WOBBLE) {
            // Hands the number to the companion lookup below, which returns null for numbers with
            // no entry, such as 0 or 5.
            override fun fromValue(value: Int): AdSizeInfo? = AdSizeInfo.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): AdSizeInfo? = entries.firstOrNull { it.value == value }
    }
}
