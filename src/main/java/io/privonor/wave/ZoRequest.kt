package io.privonor.wave

/**
 * Which ad unit an ad part (the video overlay) is loaded for, and the request it came with.
 */
data class ZoRequest(
    @JvmField val userId: String,
    @JvmField val requestId: String,
    @JvmField val deviceId: String?,
) {
    /** An ad unit's own creative is a standard option, as every option but the SDK's core formats (BaseOption). */
    fun isStandard(): Boolean = true
}
