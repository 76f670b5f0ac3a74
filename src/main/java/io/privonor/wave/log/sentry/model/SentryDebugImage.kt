/*
 * Describes one debug image; type defaults to "proguard" and debugId must be given.
 */
package io.privonor.wave.log.sentry.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class SentryDebugImage (
    val type: String = "proguard",
    val debugId: String,
)
