package io.privonor.wave

/**
 * Log key "AuctionId".
 */
object AuctionId : RegistryEntry("AuctionId")
