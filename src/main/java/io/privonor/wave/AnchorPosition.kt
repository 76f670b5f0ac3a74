/*
 * Wire enum whose constants carry the proto numbers 1 through 8; ADAPTER uses those numbers on the
 * wire, and no constant has 0.
 */
package io.privonor.wave

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Anchor of an element of the ad UI on screen.
 */
enum class AnchorPosition(override val value: Int) : WireEnum {
    TOP_LEFT(1),
    TOP_RIGHT(2),
    BOTTOM_LEFT(3),
    BOTTOM_RIGHT(4),
    TOP_CENTER(5),
    BOTTOM_CENTER(6),
    LEFT_CENTER(7),
    RIGHT_CENTER(8);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AnchorPosition> = PositionEnumAdapter(AnchorPosition::class, Syntax.PROTO_2) as ProtoAdapter<AnchorPosition>

        /**
         * fromValue scans entries in order and gives null for a number no constant carries, e.g. 0
         * or 9.
         */
        @JvmStatic
        fun fromValue(value: Int): AnchorPosition? = entries.firstOrNull { it.value == value }
    }
}
