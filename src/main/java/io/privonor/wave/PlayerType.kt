/*
 * Single-entry enum; PlaybackState builds its ScreenController with VideoView.
 */
package io.privonor.wave

/** The player a video ad is played with; the VideoView player is the one the SDK has. */
enum class PlayerType {
    VideoView,
}
