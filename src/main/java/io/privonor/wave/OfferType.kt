/*
 * Result of scanning a product's first purchase option for an introductory offer; NONE when it has
 * none.
 */
package io.privonor.wave

/**
 * The introductory offer a product's first purchase option carries, as ProductOfferMapper finds it.
 */
enum class OfferType {
    FREE_TRIAL,
    INTRO_PRICE,
    NONE,
}
