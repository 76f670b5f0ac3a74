/*
 * Two states with wire numbers 1 and 2; no constant has 0, so ENABLED serves as the adapter's
 * identity value.
 */
package io.privonor.wave

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * State of one entry of the request profile.
 */
enum class ConfigEntryState(override val value: Int) : WireEnum {
    ENABLED(1),
    DISABLED(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ConfigEntryState> = object : EnumAdapter<ConfigEntryState>(ConfigEntryState::class, Syntax.PROTO_2, ENABLED) {
            override fun fromValue(value: Int): ConfigEntryState? = ConfigEntryState.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): ConfigEntryState? = entries.firstOrNull { it.value == value }
    }
}
