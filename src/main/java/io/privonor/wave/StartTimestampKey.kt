package io.privonor.wave

/**
 * Log key "StartTimestamp".
 */
object StartTimestampKey : RegistryEntry("StartTimestamp")
