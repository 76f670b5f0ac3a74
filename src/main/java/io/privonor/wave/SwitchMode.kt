/*
 * Plain enum carrying no values; its constants are distinguished by name and ordinal only.
 */
package io.privonor.wave

/**
 * What the player does when the video ends, as the ad response's VideoPosition names it: go on to
 * the end card, play again, or stay on the last frame.
 */
enum class SwitchMode {
    SKIP,
    LOOP,
    FREEZE,
}
