package io.privonor.wave

/**
 * Log key "RequestId".
 */
object RequestIdKey : RegistryEntry("RequestId")
