/*
 * Plain constants with no attached values; their ordinals run 0 to 2 in declaration order.
 */
package io.privonor.wave

/** A VAST companion's renderingMode: beside the video, as the player decides, or after it as an end card. */
enum class RenderingMode {
    CONCURRENT,
    DEFAULT,
    END_CARD,
}
