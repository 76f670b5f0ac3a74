package io.privonor.wave

/**
 * Log key "Source".
 */
object SourceKey : RegistryEntry("Source")
