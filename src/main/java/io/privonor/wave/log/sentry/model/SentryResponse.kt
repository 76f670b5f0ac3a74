/*
 * Records whether a request succeeded, with its request time and a response time defaulting to
 * construction time.
 */
package io.privonor.wave.log.sentry.model

import io.privonor.wave.GenerateAdapter

@GenerateAdapter
internal class SentryResponse(
    val success: Boolean,
    val requestTime: Long,
    val responseTime: Long = System.currentTimeMillis()
)
