/*
 * Plain enum with no wire numbers; its constants are known only by name and declaration order.
 */
package io.privonor.wave

/**
 * The effect the video ad's overlay image plays, as the ad response's AdSizeInfo names it.
 */
enum class AnimationType {
    WOBBLE,
    SCALE,
    OPACITY,
    SPARKLES,
}
