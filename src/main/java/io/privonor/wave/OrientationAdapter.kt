/*
 * Wire enum of the two click-event orientations. ADAPTER encodes them by their numbers 1 and 2,
 * and fromValue maps a number back, returning null for any other number, such as 0.
 */
package io.privonor.wave

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Screen orientation of a click event.
 */
enum class OrientationAdapter(override val value: Int) : WireEnum {
    PORTRAIT(1),
    LANDSCAPE(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OrientationAdapter> = OrientationEnumAdapter(OrientationAdapter::class, Syntax.PROTO_2) as ProtoAdapter<OrientationAdapter>

        @JvmStatic
        fun fromValue(value: Int): OrientationAdapter? = entries.firstOrNull { it.value == value }
    }
}
