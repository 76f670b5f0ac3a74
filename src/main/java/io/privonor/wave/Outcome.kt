/*
 * Three countdown styles chosen by name, with no numeric values attached.
 */
package io.privonor.wave

/**
 * How the skip button's countdown is drawn, as the ad response's FlagState names it: a ring, the
 * reward label, or the reward label beside a ring.
 */
enum class Outcome {
    CIRCLE,
    REWARD,
    REWARD_CIRCLE,
}
