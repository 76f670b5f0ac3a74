package io.privonor.wave

/**
 * Log key "PlacementId".
 */
object PlacementIdKey : RegistryEntry("PlacementId")
