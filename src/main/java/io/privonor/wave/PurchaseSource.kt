/*
 * Unnumbered counterpart of PurchaseSourceProto, which has the same two constants with wire
 * numbers.
 */
package io.privonor.wave

/**
 * How a reported purchase reached the SDK: from the live purchases-updated listener or from a
 * purchase-history query.
 */
enum class PurchaseSource {
    LIVE,
    HISTORY_SYNC,
}
