/*
 * Proto2 Wire enum for show-error and pause reasons. A companion adapter maps wire numbers to
 * constants through fromValue.
 */
package io.privonor.wave

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Third extra of an event tracker request (TrackRequest.Extras field 3): why a creative failed to
 * show, why the ad paused, or why a show call failed. The numbers follow the order in which
 * TrackingEventMapper and FatalShowErrorHandler name the values.
 */
enum class ConsentInfo(override val value: Int) : WireEnum {
    /**
     * UNSPECIFIED is the zero value and is passed to the adapter below as its identity.
     */
    UNSPECIFIED(0),
    CREATIVE_SHOW_ERROR_MEDIA_NOT_FOUND(1),
    CREATIVE_SHOW_ERROR_MEDIA_NOT_LOADED(2),
    CREATIVE_SHOW_ERROR_PLAYER_NOT_FOUND(3),
    CREATIVE_SHOW_ERROR_TIMEOUT(4),
    CREATIVE_SHOW_ERROR_RENDER_ERROR(5),
    CREATIVE_SHOW_ERROR_PLAYBACK_ERROR(6),
    CREATIVE_SHOW_ERROR_UNKNOWN(7),
    PAUSE_BACKGROUND(8),
    PAUSE_PRODUCT_PAGE(9),
    PAUSE_POPUP_BUTTON(10),
    PAUSE_INFO_POPUP(11),
    FATAL_SHOW_ERROR_AD_NOT_LOADED(12),
    FATAL_SHOW_ERROR_NO_CONNECTION(13),
    FATAL_SHOW_ERROR_AD_EXPIRED(14),
    FATAL_SHOW_ERROR_ALL_CREATIVES_FAILED(15);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ConsentInfo> = object : EnumAdapter<ConsentInfo>(
            ConsentInfo::class,
            Syntax.PROTO_2,
            UNSPECIFIED,
        ) {
            // A number with no constant yields null here, which Wire's EnumAdapter treats as an
            // unrecognized enum value rather than a constant.
            override fun fromValue(value: Int): ConsentInfo? = ConsentInfo.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): ConsentInfo? = entries.firstOrNull { it.value == value }
    }
}
