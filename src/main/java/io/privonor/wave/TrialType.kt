/*
 * The kind of introductory offer on a purchase, or NONE.
 */
package io.privonor.wave

/**
 * The introductory offer of a purchased product, as reported in the purchase event.
 */
enum class TrialType {
    FREE_TRIAL,
    INTRO_PRICE,
    NONE,
}
