/*
 * Wire enum numbered 0 to 3 whose proto2 adapter takes IMPRESSION, the 0 entry, as its identity
 * value. fromValue scans the entries and returns null for other numbers, such as 4; the adapter's
 * fromValue delegates to it.
 */
package io.privonor.wave

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Ad event type that the ad logger config enables.
 */
enum class AdLoggerEntry(override val value: Int) : WireEnum {
    IMPRESSION(0),
    CLICK(1),
    TR(2),
    PUR_LAUNCH(3);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AdLoggerEntry> = object : EnumAdapter<AdLoggerEntry>(AdLoggerEntry::class, Syntax.PROTO_2, IMPRESSION) {
            override fun fromValue(value: Int): AdLoggerEntry? = AdLoggerEntry.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): AdLoggerEntry? = entries.firstOrNull { it.value == value }
    }
}
