package io.adn.sdk.internal.ui.common.inappbrowser

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The custom web view used inside In App Browser
 */
@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
internal class InAppBrowserWebView(
    context: Context,
) : WebView(context) {

    /**
     * Internal listener for web view events
     */
    private var eventListener: InAppBrowserEventListener? = null

    /**
     * Implementation of the web view client
     */
    private val webViewClientDelegate = InAppBrowserWebViewClient()

    init {
        configureWebView()
    }

    /**
     * Configures WebView settings for optimal browsing experience
     */
    private fun configureWebView() {
        // These settings apply before any URL is loaded, because configureWebView runs in init.
        settings.apply {
            // Enable JavaScript for full web page compatibility
            javaScriptEnabled = true

            // Enable DOM storage for modern web apps
            domStorageEnabled = true

            // Scale web content to fit the WebView viewport
            loadWithOverviewMode = true
            useWideViewPort = true

            // Allow autoplay for videos (better media experience)
            mediaPlaybackRequiresUserGesture = false
        }
        // The custom client must be installed for navigation, history and error events to reach
        // the event listener.
        webViewClient = webViewClientDelegate
        webChromeClient = WebChromeClient()
    }

    override fun destroy() {
        // Teardown errors are swallowed so release() can finish even if the view is already in a
        // bad state.
        runCatching {
            stopLoading()
            // Replacing the client stops callbacks from the custom client, and so stops events
            // during and after destruction.
            webViewClient = WebViewClient() // Reset to default client
            removeAllViews()
            eventListener = null
            super.destroy()
        }
    }

    override fun loadUrl(url: String) {
        super.loadUrl(url)
        // Sent after super.loadUrl, so every load from this view is tracked as initiated,
        // including the client's error page load.
        eventListener?.onEvent(InAppBrowserEvent.LoadInitiated(url))
    }

    /**
     * Sets the internal event listener.
     *
     * @param listener The listener to be notified for internal events.
     */
    fun setEventListener(listener: InAppBrowserEventListener) {
        eventListener = listener
        // The client gets the same listener, so load, history, error and deeplink events all
        // arrive at one handler.
        webViewClientDelegate.setEventListener(listener)
    }
}
