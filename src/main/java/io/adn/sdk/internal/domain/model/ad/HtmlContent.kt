package io.adn.sdk.internal.domain.model.ad

/**
 * HTML content either locally embedded, present on remote location only or pre-downloaded
 */
internal sealed interface HtmlContent {

    /**
     * Defaults to false in every variant, so content counts as ready without waiting for an HTML
     * load event unless a variant is built with true.
     */
    val awaitHtmlLoadEvent: Boolean

    /**
     * Embedded HTML content as a raw string
     */
    data class Embedded(
        val content: String,
        override val awaitHtmlLoadEvent: Boolean = false
    ) : HtmlContent

    /**
     * Downloadable HTML content
     */
    data class Downloadable(
        val url: String,
        override val awaitHtmlLoadEvent: Boolean = false
    ) : HtmlContent

    /**
     * HTML content available at remote location
     */
    data class NonDownloadable(
        val url: String,
        override val awaitHtmlLoadEvent: Boolean = false
    ) : HtmlContent
}
