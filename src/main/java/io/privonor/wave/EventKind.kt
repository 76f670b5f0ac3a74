/*
 * Wire enum with a single constant, PUR, at number 0, which is also the adapter's identity value.
 */
package io.privonor.wave

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Kind of an external transaction event (field 1 of the Transaction message).
 */
enum class EventKind(override val value: Int) : WireEnum {
    PUR(0);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<EventKind> = object : EnumAdapter<EventKind>(EventKind::class, Syntax.PROTO_2, PUR) {
            override fun fromValue(value: Int): EventKind? = EventKind.fromValue(value)
        }

        /**
         * Any number other than 0 returns null, which makes EnumAdapter's decode throw
         * EnumConstantNotFoundException.
         */
        @JvmStatic
        fun fromValue(value: Int): EventKind? = entries.firstOrNull { it.value == value }
    }
}
