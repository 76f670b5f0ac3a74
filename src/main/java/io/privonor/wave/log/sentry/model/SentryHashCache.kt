/*
 * Records a key with its creation time in milliseconds and an expiry supplied by the caller.
 */
package io.privonor.wave.log.sentry.model

import io.privonor.wave.GenerateAdapter

@GenerateAdapter
internal class SentryHashCache (
    val key: String,
    /**
     * Unix timestamp in milliseconds.
     */
    val timestamp: Long = System.currentTimeMillis(),
    val expiresAt: Long
)
