/*
 * Defines the proto3 kinds of statistics event. ADAPTER hands EventTypeAdapter
 * EVENT_TYPE_UNSPECIFIED as its default, and fromValue scans entries, returning null for any
 * number but 0 or 1.
 */
package io.privonor.wave

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Kind of a user statistics event.
 */
enum class EventType2(override val value: Int) : WireEnum {
    EVENT_TYPE_UNSPECIFIED(0),
    EVENT_TYPE_DAILY_OPEN(1);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<EventType2> = EventTypeAdapter(EventType2::class, Syntax.PROTO_3, EVENT_TYPE_UNSPECIFIED) as ProtoAdapter<EventType2>

        @JvmStatic
        fun fromValue(value: Int): EventType2? = entries.firstOrNull { it.value == value }
    }
}
