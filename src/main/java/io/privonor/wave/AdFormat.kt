/*
 * Wire enum numbered 1 to 9, with no 0 entry. fromValue scans the entries in order and returns
 * null for a number without an entry, such as 0 or 10. ADAPTER comes from AdFormatEnumAdapter.
 */
package io.privonor.wave

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Ad element of a click or show event (event_tracker TrackRequest.Extras).
 */
enum class AdFormat(override val value: Int) : WireEnum {
    VIDEO(1),
    ENDCARD(2),
    INSTALL_PROMPT(3),
    BANNER(4),
    INSTALL_BUTTON(5),
    POPUP_BUTTON(6),
    POPUP_BANNER_BUTTON(7),
    AUTOSTORE(8),
    SKOVERLAY(9);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AdFormat> = AdFormatEnumAdapter(AdFormat::class, Syntax.PROTO_2) as ProtoAdapter<AdFormat>

        @JvmStatic
        fun fromValue(value: Int): AdFormat? = entries.firstOrNull { it.value == value }
    }
}
