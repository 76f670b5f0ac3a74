package io.privonor.wave

/**
 * Log key "Reason".
 */
object ReasonKey : RegistryEntry("Reason")
