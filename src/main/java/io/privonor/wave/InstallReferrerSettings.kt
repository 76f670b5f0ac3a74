package io.privonor.wave

/**
 * The install referrer config in force: whether to fetch, how long one bind may take, and how
 * many times a failed fetch is tried again.
 */
data class InstallReferrerSettings(
    @JvmField val enabled: Boolean,
    @JvmField val timeoutMillis: Long,
    @JvmField val maxRetries: Int,
)
