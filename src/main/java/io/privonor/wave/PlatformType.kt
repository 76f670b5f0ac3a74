/*
 * Wire enum for the auction platform, numbered 0 to 2. ADAPTER is given PLATFORM_TYPE_UNSPECIFIED
 * as its identity value and maps numbers through fromValue. fromValue scans the entries and
 * returns null for any number outside 0 to 2, such as 5.
 */
package io.privonor.wave

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Platform the auction was run for.
 */
enum class PlatformType(override val value: Int) : WireEnum {
    PLATFORM_TYPE_UNSPECIFIED(0),
    ANDROID(1),
    IOS(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PlatformType> = object : EnumAdapter<PlatformType>(PlatformType::class, Syntax.PROTO_2, PLATFORM_TYPE_UNSPECIFIED) {
            override fun fromValue(value: Int): PlatformType? = PlatformType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): PlatformType? = entries.firstOrNull { it.value == value }
    }
}
