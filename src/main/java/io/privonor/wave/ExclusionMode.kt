/*
 * Wire enum for the network-list mode of an ad logger rule, in proto2 with UNSPECIFIED as the
 * adapter's default. The adapter resolves wire numbers through fromValue.
 */
package io.privonor.wave

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * How the network list of an ad logger rule applies.
 */
enum class ExclusionMode(override val value: Int) : WireEnum {
    UNSPECIFIED(0),
    EXCLUDE_LISTED(1),
    INCLUDE_ONLY_LISTED(2),
    EXCLUDE_ALL(3);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ExclusionMode> = object : EnumAdapter<ExclusionMode>(ExclusionMode::class, Syntax.PROTO_2, UNSPECIFIED) {
            override fun fromValue(value: Int): ExclusionMode? = ExclusionMode.fromValue(value)
        }

        /**
         * Scans entries in order, so 3 gives EXCLUDE_ALL and 4 gives null.
         */
        @JvmStatic
        fun fromValue(value: Int): ExclusionMode? = entries.firstOrNull { it.value == value }
    }
}
