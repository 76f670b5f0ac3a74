package io.privonor.wave.log.sentry.model

import io.privonor.wave.GenerateAdapter

/**
 * Defaults to an empty list, so an event without breadcrumbs still holds a non-null list.
 */
@GenerateAdapter
internal class SentryBreadcrumbs (
    val values: List<SentryBreadcrumbValue> = emptyList()
)
