package io.privonor.wave.log.sentry.model

import io.privonor.wave.GenerateAdapter

/**
 * Only debugId must be supplied; type falls back to "proguard".
 */
@GenerateAdapter
internal class SentryDebugImage (
    val type: String = "proguard",
    val debugId: String,
)
