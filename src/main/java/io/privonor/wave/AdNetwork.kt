/*
 * Wire enum numbered 0 to 6 whose proto2 adapter takes UNSUPPORTED, the 0 entry, as its identity.
 * fromValue scans the entries and returns null for any other number, such as 7; the adapter's
 * fromValue delegates to it.
 */
package io.privonor.wave

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Ad network that serves an ad.
 */
enum class AdNetwork(override val value: Int) : WireEnum {
    UNSUPPORTED(0),
    NONE(1),
    PRIVONOR(2),
    MINTEGRAL(3),
    VUNGLE(4),
    META(5),
    PANGLE(6);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AdNetwork> = object : EnumAdapter<AdNetwork>(AdNetwork::class, Syntax.PROTO_2, UNSUPPORTED) {
            override fun fromValue(value: Int): AdNetwork? = AdNetwork.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): AdNetwork? = entries.firstOrNull { it.value == value }
    }
}
