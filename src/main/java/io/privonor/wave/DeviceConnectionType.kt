/*
 * Maps network connection types to their OpenRTB integer codes for Wire encoding; decoding turns a
 * wire number back into a constant through fromValue.
 */
package io.privonor.wave

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * OpenRTB network connection type (BidRequest.Device.connectiontype).
 */
enum class DeviceConnectionType(override val value: Int) : WireEnum {
    CONNECTION_UNKNOWN(0),
    ETHERNET(1),
    WIFI(2),
    CELL_UNKNOWN(3),
    CELL_2G(4),
    CELL_3G(5),
    CELL_4G(6),
    CELL_5G(7);

    companion object {
        /**
         * CONNECTION_UNKNOWN is the identity value here. A number with no constant, such as 8,
         * makes fromValue return null, and EnumAdapter then reports EnumConstantNotFoundException.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<DeviceConnectionType> = object : EnumAdapter<DeviceConnectionType>(DeviceConnectionType::class, Syntax.PROTO_2, CONNECTION_UNKNOWN) {
            override fun fromValue(value: Int): DeviceConnectionType? = DeviceConnectionType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): DeviceConnectionType? = entries.firstOrNull { it.value == value }
    }
}
