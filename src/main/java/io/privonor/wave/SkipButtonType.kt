/*
 * Wire enum for the skip button. Its numbers 1 to 5 are the values on the wire, and ADAPTER
 * converts them through fromValue.
 */
package io.privonor.wave

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Kind of the skip button shown over the ad.
 */
enum class SkipButtonType(override val value: Int) : WireEnum {
    FAST_FORWARD(1),
    SKIP(2),
    CLOSE(3),
    REWARD_GRANTED_SKIP(4),
    REWARD_GRANTED_CLOSE(5);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SkipButtonType> = object : EnumAdapter<SkipButtonType>(SkipButtonType::class, Syntax.PROTO_2, FAST_FORWARD) {
            override fun fromValue(value: Int): SkipButtonType? = SkipButtonType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): SkipButtonType? = entries.firstOrNull { it.value == value }
    }
}
