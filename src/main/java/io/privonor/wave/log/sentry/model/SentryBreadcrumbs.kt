/*
 * Wraps the list of breadcrumbs attached to an event; the list is empty by default.
 */
package io.privonor.wave.log.sentry.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class SentryBreadcrumbs (
    val values: List<SentryBreadcrumbValue> = emptyList()
)
