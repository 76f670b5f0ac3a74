package io.privonor.wave

/**
 * Which ad unit an ad part (the video overlay) is loaded for, and the request it came with.
 */
data class ZoRequest(
    @JvmField val userId: String,
    @JvmField val requestId: String,
    @JvmField val deviceId: String?,
)
