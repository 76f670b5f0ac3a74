package io.adn.sdk.internal.ui.common.inappbrowser

import io.adn.sdk.publisher.inappbrowser.AdnWebViewError

/**
 * Internal interface for In App Browser WebView events.
 */
internal sealed interface InAppBrowserEvent {

    /**
     * URL associated with the event, if available.
     */
    val url: String?

    /**
     * Event indicating that a new page load has been initiated.
     */
    data class LoadInitiated(
        override val url: String,
    ) : InAppBrowserEvent

    /**
     * Event started when a new page view has been started (similar to onPageStarted in WebViewClient).
     */
    data class PageLoadStarted(
        override val url: String?,
    ) : InAppBrowserEvent

    /**
     * Event started when a new page view has fully loaded and is visible (similar to onPageFinished in WebViewClient).
     */
    data class PageLoadFinished(
        override val url: String?,
    ) : InAppBrowserEvent

    /**
     * Event indicating that the browser's navigation history has been updated.
     */
    data class PageHistoryUpdated(
        override val url: String?,
    ) : InAppBrowserEvent

    /**
     * Event fired when a load error occurs, and provides details about the error.
     */
    data class LoadError(
        override val url: String?,
        val error: AdnWebViewError,
    ) : InAppBrowserEvent

    /**
     * Event indicating that a deeplink navigation has been requested.
     */
    data class DeepLinkRequested(
        override val url: String,
    ) : InAppBrowserEvent
}
