/*
 * Models an ad's click target as either a native or a fullscreen variant, and both variants share
 * an optional URL and click trackers.
 */
package io.adn.sdk.internal.domain.model.ad

sealed interface AdLink {
    /**
     * This may be null, so consumers must handle links that have no destination.
     */
    val url: String?
    val clickTrackers: List<String>

    data class Native(
        override val url: String?,
        override val clickTrackers: List<String>,
        val shouldOpenInAppBrowser: Boolean = false,
        val postClickTrackers: List<String> = emptyList(),
    ) : AdLink

    data class Fullscreen(
        override val url: String?,
        override val clickTrackers: List<String>,
        val redirectionTrackers: List<String> = emptyList(),
    ) : AdLink
}
