/*
 * Plain enum of four player states with no numeric values attached.
 */
package io.privonor.wave

/** The states a ScreenController's player moves through. */
enum class PlayerState2 {
    IDLE,
    PLAYING,
    COMPLETION,
    ERROR,
}
