/*
 * Proto2 enum of countdown styles, decoded through an EnumAdapter whose default is CIRCLE and
 * which maps numbers through fromValue.
 */
package io.privonor.wave

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Style of the skip button countdown.
 */
enum class FlagState(override val value: Int) : WireEnum {
    CIRCLE(1),
    REWARD(2),
    REWARD_CIRCLE(3);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FlagState> = object : EnumAdapter<FlagState>(FlagState::class, Syntax.PROTO_2, CIRCLE) {
            override fun fromValue(value: Int): FlagState? = FlagState.fromValue(value)
        }

        /**
         * Scans entries in order, so 3 gives REWARD_CIRCLE, while 0 or 4 gives null because
         * numbering starts at 1.
         */
        @JvmStatic
        fun fromValue(value: Int): FlagState? = entries.firstOrNull { it.value == value }
    }
}
