/*
 * Wire writes each constant as a varint of its value, and LOCATION_TYPE_UNSPECIFIED (0) is the
 * default the adapter is given.
 */
package io.privonor.wave

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Source of a geo location (OpenRTB location type).
 */
enum class ProtoEnumKind(override val value: Int) : WireEnum {
    LOCATION_TYPE_UNSPECIFIED(0),
    GPS(1),
    IP(2),
    USER_PROVIDED(3);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ProtoEnumKind> = object : EnumAdapter<ProtoEnumKind>(ProtoEnumKind::class, Syntax.PROTO_2, LOCATION_TYPE_UNSPECIFIED) {
            override fun fromValue(value: Int): ProtoEnumKind? = ProtoEnumKind.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): ProtoEnumKind? = entries.firstOrNull { it.value == value }
    }
}
