package io.privonor.wave

/**
 * What an ad response says about the advertised app for display: its description, store URL,
 * publisher and name.
 */
data class AdDisplayInfo(
    @JvmField val description: String?,
    @JvmField val url: String?,
    @JvmField val publisherName: String?,
    @JvmField val appName: String?,
)
