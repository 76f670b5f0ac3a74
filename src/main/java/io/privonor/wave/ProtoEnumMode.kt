/*
 * Each constant travels as a varint of its value; IP_SERVICE_UNSPECIFIED (0) is the default handed
 * to the adapter.
 */
package io.privonor.wave

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Service that resolved a geo location from the IP address (OpenRTB ipservice).
 */
enum class ProtoEnumMode(override val value: Int) : WireEnum {
    IP_SERVICE_UNSPECIFIED(0),
    IP2LOCATION(1),
    NEUSTAR(2),
    MAXMIND(3),
    NETACUITY(4);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ProtoEnumMode> = object : EnumAdapter<ProtoEnumMode>(ProtoEnumMode::class, Syntax.PROTO_2, IP_SERVICE_UNSPECIFIED) {
            override fun fromValue(value: Int): ProtoEnumMode? = ProtoEnumMode.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): ProtoEnumMode? = entries.firstOrNull { it.value == value }
    }
}
