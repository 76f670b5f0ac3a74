/*
 * proto2 Wire enum numbered 0 to 3, with UNSPECIFIED as the adapter's identity. fromValue scans
 * the constants, e.g. 2 gives BC, and returns null for a number without a constant, such as 4.
 */
package io.privonor.wave

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Ad type an ad logger rule covers.
 */
enum class MediaCategory(override val value: Int) : WireEnum {
    UNSPECIFIED(0),
    BR(1),
    BC(2),
    MC(3);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MediaCategory> = object : EnumAdapter<MediaCategory>(MediaCategory::class, Syntax.PROTO_2, UNSPECIFIED) {
            override fun fromValue(value: Int): MediaCategory? = MediaCategory.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): MediaCategory? = entries.firstOrNull { it.value == value }
    }
}
