/*
 * Plain enum with no stored values; the styles differ only by which constant is passed.
 */
package io.privonor.wave

/**
 * How CountDownView shows the time left: a ring, a label, or a label beside a small ring.
 */
enum class CountDownStyle {
    CIRCLE,
    REWARD,
    SKIP,
    REWARD_CIRCLE,
    SKIP_CIRCLE,
}
