/*
 * Maps each ad event to the fixed number written on the wire and back through fromValue;
 * ViewAction is only another name for this type, so both share one set of constants.
 */
package io.privonor.wave

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Ad event sent to the event tracker: playback events (0-15) and SDK events (200-212).
 */
enum class ButtonAction(override val value: Int) : WireEnum {
    CREATE_VIEW(0),
    START(1),
    MIDPOINT(2),
    FIRST_QUARTILE(3),
    THIRD_QUARTILE(4),
    COMPLETE(5),
    MUTE(6),
    UNMUTE(7),
    PAUSE(8),
    REWIND(9),
    RESUME(10),
    FULLSCREEN(11),
    EXPAND(12),
    COLLAPSE(13),
    ACCEPT_INVITATION(14),
    CLOSE(15),
    IMPRESSION(200),
    CLICK(201),
    SKIP(202),
    REWARD_DELIVERED(203),
    SHOW(204),
    LOOP(205),
    HIDE_BANNER(206),
    SHOW_CALL(207),
    FATAL_SHOW_ERROR(208),
    CREATIVE_SHOW_ERROR(209),
    BACKGROUND(210),
    FOREGROUND(211),
    TERMINATE(212);

    companion object {
        /**
         * The adapter other protobuf adapters use to read and write this enum.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ButtonAction> = EventTypeAdapter2(ButtonAction::class, Syntax.PROTO_2, CREATE_VIEW) as ProtoAdapter<ButtonAction>

        /**
         * Searches all constants in turn; numbers in the gaps, such as 16 or 199, give null.
         */
        @JvmStatic
        fun fromValue(value: Int): ButtonAction? = entries.firstOrNull { it.value == value }
    }
}

/** The same event type under the name the event senders use. */
typealias ViewAction = ButtonAction
