/*
 * Models one Sentry event payload, read and written by SentryEventJsonAdapter. The defaults give
 * platform "java", an eventId of 32 hex characters (a random UUID with its four dashes removed), a
 * timestamp of now() / 1000, SentrySdk() and an empty mutable tags map. user and contexts are the
 * only non-null fields without defaults.
 */
package io.privonor.wave.log.sentry.model

import com.squareup.moshi.JsonClass
import io.privonor.wave.SentryLevel
import io.privonor.wave.now
import java.util.UUID

@JsonClass(generateAdapter = true)
internal class SentryEvent(
    val message: SentryMessage?,
    val level: SentryLevel?,
    val platform: String = "java",
    val eventId: String = UUID.randomUUID().toString().replace("-", ""),
    val timestamp: Long = now() / 1000L,
    val sdk: SentrySdk = SentrySdk(),
    val logger: String?,
    val release: String?,
    val tags: MutableMap<String, String> = HashMap(),
    val serverName: String?,
    val environment: String?,
    val breadcrumbs: SentryBreadcrumbs?,
    val exception: SentryEx?,
    val user: SentryUser,
    val contexts: SentryContexts,
    val debugMeta: SentryDebugMeta?
)
