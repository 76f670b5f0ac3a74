/*
 * Immutable record of one named diagnostic event; only name and tags must be given, and every
 * other field falls back to a default.
 */
package io.adn.sdk.internal.domain.model.analytics

import io.adn.sdk.internal.common.utils.randomUUID
import io.adn.sdk.internal.common.utils.utcNow

/**
 * The id and creationDate defaults are evaluated anew at each construction, while copy() keeps the
 * existing values unless they are overridden.
 */
internal data class DiagnosticEvent(
    val id: String = randomUUID(),
    val creationDate: String = utcNow(),
    val name: String,
    val sdkSessionId: String? = null,
    val sdkInitDate: String? = null,
    val extraInitDebug: String? = null,
    val adPlacement: String? = null,
    val bidId: String? = null,
    val campaignId: String? = null,
    val tags: Map<String, Any>,
)
