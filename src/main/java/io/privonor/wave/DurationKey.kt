package io.privonor.wave

/**
 * Log key "Duration".
 */
object DurationKey : RegistryEntry("Duration")
