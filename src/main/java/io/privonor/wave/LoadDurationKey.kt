package io.privonor.wave

/**
 * Log key "LoadDuration".
 */
object LoadDurationKey : RegistryEntry("LoadDuration")
