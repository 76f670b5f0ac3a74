/*
 * Video progress points in playback order, from START through COMPLETE.
 */
package io.privonor.wave

/**
 * Progress moments of a playing video that the player's start, quartile and complete callbacks
 * report to the screen's AdViewModel.
 */
enum class VideoEvent {
    START,
    FIRST_QUARTILE,
    HALF,
    THIRD_QUARTILE,
    COMPLETE,
}
