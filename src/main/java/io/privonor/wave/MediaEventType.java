/*
 * Nineteen kinds: ad events first, then PAUSE to DESTROY, then video events from VIDEO_LOADED
 * through the quartiles to mute and unmute.
 */
package io.privonor.wave;

/**
 * Kind of an ad event posted on the ad's event bus (AdEvent.type); listeners register per kind.
 */
public enum MediaEventType {
    IMPRESSION,
    CLICK,
    CREATIVE_SHOW,
    CREATIVE_SHOW_FAILURE,
    USER_REWARDED,
    PAUSE,
    RESUME,
    BACKGROUND,
    FOREGROUND,
    DESTROY,
    VIDEO_LOADED,
    VIDEO_START,
    VIDEO_FIRST_QUARTILE,
    VIDEO_HALF,
    VIDEO_THIRD_QUARTILE,
    VIDEO_COMPLETE,
    VIDEO_LOOP,
    VIDEO_MUTE,
    VIDEO_UNMUTE
}
