/*
 * Five plain constants with no values, ordinals 0 to 4 in declaration order.
 */
package io.privonor.wave

/** How the video player's content frame fits the video into the player view. */
enum class ScaleType {
    FIT,
    FIXED_WIDTH,
    FIXED_HEIGHT,
    FILL,
    ZOOM,
}
