/*
 * Maps VAST event attribute strings to the events the SDK fires. of scans the entries in
 * declaration order and needs an exact, case-sensitive match, so "Start", null or an unlisted
 * event gives null.
 */
package io.privonor.wave

/**
 * The VAST tracking events the SDK fires; [event] is the value of the Tracking element's event
 * attribute. [companionOnly] events are also read from a companion's own tracking events.
 */
enum class TrackingEventType(@JvmField val event: String, @JvmField val companionOnly: Boolean = false) {
    /**
     * Only this entry sets companionOnly; the rest use the false default.
     */
    CREATIVE_VIEW("creativeView", true),
    LOADED("loaded"),
    START("start"),
    FIRST_QUARTILE("firstQuartile"),
    MID_POINT("midpoint"),
    THIRD_QUARTILE("thirdQuartile"),
    COMPLETE("complete"),
    MUTE("mute"),
    UNMUTE("unmute"),
    SKIP("skip"),
    CLOSE_LINEAR("closeLinear"),
    CLOSE("close");

    companion object {
        /** The type of a Tracking element's event attribute, or null for one the SDK does not fire. */
        @JvmStatic
        fun of(event: String?): TrackingEventType? = entries.firstOrNull { it.event == event }
    }
}
