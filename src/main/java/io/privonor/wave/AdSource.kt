/*
 * Wire enum numbered 1 to 4. BANNER is the adapter's identity value.
 */
package io.privonor.wave

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Markup type of the winning bid (OpenRTB mtype).
 */
enum class AdSource(override val value: Int) : WireEnum {
    BANNER(1),
    VIDEO(2),
    AUDIO(3),
    NATIVE(4);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AdSource> = object : EnumAdapter<AdSource>(AdSource::class, Syntax.PROTO_2, BANNER) {
            // Uses the companion's linear lookup, so 0 and any number above 4 map to null.
            override fun fromValue(value: Int): AdSource? = AdSource.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): AdSource? = entries.firstOrNull { it.value == value }
    }
}
