/*
 * Plain enum with the same eight names as AnchorPosition, in the same order, but with no wire
 * numbers.
 */
package io.privonor.wave

/**
 * Where an overlay of the ad (the companion image of a video ad) is pinned on screen; the ad
 * response names it with AnchorPosition.
 */
enum class Anchor {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
    TOP_CENTER,
    BOTTOM_CENTER,
    LEFT_CENTER,
    RIGHT_CENTER,
}
