/*
 * Plain Kotlin enum with no wire numbers. Ordinals follow declaration order, so reordering the
 * entries changes them.
 */
package io.privonor.wave

/**
 * What the skip button of a video ad does, as the ad response's SkipButtonType names it; the
 * reward variants act only once the reward was granted.
 */
enum class AdStatus {
    FAST_FORWARD,
    SKIP,
    CLOSE,
    REWARD_GRANTED_SKIP,
    REWARD_GRANTED_CLOSE,
}
