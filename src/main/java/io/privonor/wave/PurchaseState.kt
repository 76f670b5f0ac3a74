/*
 * Unnumbered state enum; PurchaseStateProto is the numbered form, with its own four constants.
 */
package io.privonor.wave

/**
 * A purchase's state as the billing library reports it (1 purchased, 2 pending, 0 unspecified,
 * anything else unknown).
 */
enum class PurchaseState {
    PURCHASED,
    PENDING,
    UNSPECIFIED,
    UNKNOWN,
}
