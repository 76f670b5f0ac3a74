/*
 * Maps OpenRTB device types to the wire numbers 1 to 7; no constant has 0.
 */
package io.privonor.wave

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * OpenRTB device type (BidRequest.Device.devicetype).
 */
enum class DeviceOsType(override val value: Int) : WireEnum {
    MOBILE(1),
    PERSONAL_COMPUTER(2),
    CONNECTED_TV(3),
    HIGHEND_PHONE(4),
    TABLET(5),
    CONNECTED_DEVICE(6),
    SET_TOP_BOX(7);

    companion object {
        /**
         * DeviceTypeAdapter converts between numbers and constants; no identity constant is passed
         * here.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<DeviceOsType> = DeviceTypeAdapter(DeviceOsType::class, Syntax.PROTO_2) as ProtoAdapter<DeviceOsType>

        /**
         * Any number outside 1 to 7, including 0, returns null.
         */
        @JvmStatic
        fun fromValue(value: Int): DeviceOsType? = entries.firstOrNull { it.value == value }
    }
}
