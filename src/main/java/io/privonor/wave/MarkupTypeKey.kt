package io.privonor.wave

/**
 * Log key "MarkupType".
 */
object MarkupTypeKey : RegistryEntry("MarkupType")
