/*
 * One breadcrumb entry for an event; timestamp defaults to now() / 1000 at construction, and data
 * defaults to an empty map.
 */
package io.privonor.wave.log.sentry.model

import com.squareup.moshi.JsonClass
import io.privonor.wave.SentryLevel
import io.privonor.wave.now

@JsonClass(generateAdapter = true)
internal class SentryBreadcrumbValue(
    val timestamp: Long = now() / 1000L,
    val type: String,
    val category: String,
    val message: String,
    val data: Map<String, Any> = emptyMap(),
    val level: SentryLevel
)
