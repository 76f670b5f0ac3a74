/*
 * Entries run from NONE upward through newer major versions, in ascending order.
 */
package io.privonor.wave

/**
 * The Play Billing library major-version bucket found in the app: NONE when it is absent.
 */
enum class VersionRange {
    NONE,
    V1_V4,
    V5_V7,
    V8_PLUS,
}
