/*
 * Maps network capability constants to protobuf enum numbers and back; no constant sits between 0
 * and 11.
 */
package io.privonor.wave

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Capability of the active network (the values of Android NetworkCapabilities.NET_CAPABILITY_*).
 */
enum class Capability(override val value: Int) : WireEnum {
    MMS(0),
    NOT_METERED(11),
    INTERNET(12),
    NOT_RESTRICTED(13),
    TRUSTED(14),
    NOT_VPN(15),
    VALIDATED(16),
    CAPTIVE_PORTAL(17),
    NOT_ROAMING(18);

    companion object {
        /**
         * MMS is the identity value, and decoding turns numbers into constants through fromValue
         * below.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Capability> = object : EnumAdapter<Capability>(Capability::class, Syntax.PROTO_2, MMS) {
            override fun fromValue(value: Int): Capability? = Capability.fromValue(value)
        }

        /**
         * Returns null for numbers not listed, such as 1 or 19.
         */
        @JvmStatic
        fun fromValue(value: Int): Capability? = entries.firstOrNull { it.value == value }
    }
}
