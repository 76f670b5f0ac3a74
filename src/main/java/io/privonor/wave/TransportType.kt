/*
 * Wire enum whose proto numbers run from 0 to 6; CELLULAR, number 0, is the adapter's identity
 * value.
 */
package io.privonor.wave

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Transport of the active network (the values of Android NetworkCapabilities.TRANSPORT_*).
 */
enum class TransportType(override val value: Int) : WireEnum {
    CELLULAR(0),
    WIFI(1),
    BLUETOOTH(2),
    ETHERNET(3),
    VPN(4),
    WIFI_AWARE(5),
    LOWPAN(6);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TransportType> = object : EnumAdapter<TransportType>(TransportType::class, Syntax.PROTO_2, CELLULAR) {
            override fun fromValue(value: Int): TransportType? = TransportType.fromValue(value)
        }

        /**
         * A linear scan over the entries; a number outside 0 to 6 gives null rather than a
         * constant.
         */
        @JvmStatic
        fun fromValue(value: Int): TransportType? = entries.firstOrNull { it.value == value }
    }
}
