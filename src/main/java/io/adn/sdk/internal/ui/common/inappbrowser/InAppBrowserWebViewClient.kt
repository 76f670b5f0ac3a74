package io.adn.sdk.internal.ui.common.inappbrowser

import android.graphics.Bitmap
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.annotation.VisibleForTesting
import io.adn.sdk.internal.common.utils.analyzeUrl
import io.adn.sdk.publisher.inappbrowser.AdnWebViewError

/**
 * Default implementation of a WebViewClient for the in-app browser.
 *
 * Responsible for delegating WebView navigation events to the provided [InAppBrowserEventListener]
 * instance.
 */
internal class InAppBrowserWebViewClient : WebViewClient() {

    /**
     * Represents the possible internal webview navigation state.
     */
    private enum class NavigationState {
        /**
         * None is the state before any page has started.
         */
        None,
        Started,
        /**
         * Failed blocks PageLoadFinished and later errors until the next onPageStarted resets the
         * state.
         */
        Failed,
        Loaded,
    }

    /**
     * Tracks the current navigation state.
     */
    private var currentNavigationState = NavigationState.None

    /**
     * Internal listener for web view events
     */
    private var eventListener: InAppBrowserEventListener? = null

    /**
     * Holds the last known URL visited by the user within the browser.
     */
    private var lastVisitedUrl: String? = null

    /**
     * Checks if the given URL is valid and not the default error page.
     *
     * @param url The URL to be validated.
     * @return true if the URL is non-empty and different from the default error page, false otherwise.
     */
    private fun isValidWebUrl(url: String): Boolean {
        // The error page URL is excluded so that loading it is not counted as a real web page.
        return url.isNotEmpty() && url != ERROR_PAGE_URL
    }

    /**
     * Displays the default error page.
     *
     * @param view The WebView instance to be used for loading the error page.
     */
    private fun showErrorPage(view: WebView) {
        // Loading this asset page fires normal page callbacks, such as onPageStarted, for the
        // error page URL.
        view.loadUrl(ERROR_PAGE_URL)
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        // Repeated notifications for the same URL are dropped; for example A, A, B gives only two
        // events.
        super.doUpdateVisitedHistory(view, url, isReload)

        // Skip reloads and repeated notifications for the same url
        if (lastVisitedUrl != url && !isReload) {
            lastVisitedUrl = url
            eventListener?.onEvent(InAppBrowserEvent.PageHistoryUpdated(url))
        }
    }

    /**
     * Invoked when the page has fully loaded.
     *
     * If no error occurred during the load and the page progress is complete, the
     * [InAppBrowserEvent.PageLoadFinished] event is forwarded to the listener.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        // onPageFinished can fire more than once for one navigation, for example after redirects,
        // so the progress check filters partial loads.
        super.onPageFinished(view, url)

        // Only report a finished load when progress is complete and no error was encountered
        if (view != null && currentNavigationState != NavigationState.Failed && view.progress == 100) {
            // Loaded has no checks that read it; only the Failed state gates events.
            currentNavigationState = NavigationState.Loaded
            eventListener?.onEvent(InAppBrowserEvent.PageLoadFinished(url))
        }
    }

    /**
     * Invoked when a page starts loading.
     *
     * The [InAppBrowserEvent.PageLoadStarted] event is forwarded to the listener.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        // A new navigation clears Failed, so errors and the finished load can be reported again.
        currentNavigationState = NavigationState.Started
        eventListener?.onEvent(InAppBrowserEvent.PageLoadStarted(url))
    }

    /**
     * Invoked when an error occurs during loading.
     *
     * The [InAppBrowserEvent.LoadError] event is forwarded to the listener.
     */
    @Suppress("DEPRECATION")
    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?,
    ) {
        // Only this older error callback is overridden, so errors from the newer callback variants
        // are not forwarded here.
        super.onReceivedError(view, errorCode, description, failingUrl)

        // Only the first error of a navigation is reported
        if (currentNavigationState != NavigationState.Failed) {
            // Set before notifying, so errors raised during the listener call are not reported
            // twice.
            currentNavigationState = NavigationState.Failed
            eventListener?.onEvent(
                InAppBrowserEvent.LoadError(
                    failingUrl,
                    AdnWebViewError(errorCode, description),
                ),
            )
            if (view != null && failingUrl != null && isValidWebUrl(failingUrl)) {
                showErrorPage(view)
            }
        }
    }

    /**
     * Sets the internal event listener.
     *
     * @param listener The listener to be notified for internal events.
     */
    fun setEventListener(listener: InAppBrowserEventListener) {
        eventListener = listener
    }

    /**
     * Checks whether the given url can be loaded by the WebView.
     *
     * If [InAppBrowserEvent.DeepLinkRequested] events are detected, the event is sent to the registered
     * listener.
     *
     * @param url The URL associated with the navigation event.
     *
     * @return true if the navigation should be overridden.
     */
    @VisibleForTesting
    internal fun shouldOverrideNavigation(url: String): Boolean {
        val analysisResult = url.analyzeUrl()

        // If the url is not valid we return early since further process no longer makes sense
        if (!analysisResult.isValid) {
            // Invalid URLs are blocked and nothing is told to the listener, so the navigation is
            // silently dropped.
            return true
        }

        if (analysisResult.isDeeplink) {
            eventListener?.onEvent(InAppBrowserEvent.DeepLinkRequested(url))
            // Returning true stops the web view from trying to load the deeplink scheme itself.
            return true
        }

        return false
    }

    /**
     * Called when a navigation occurs inside the WebView and checks whether the URL should be
     * overridden.
     *
     * @param view The WebView instance.
     * @param request The request object for the navigation.
     *
     * @return true if the WebView should not load the URL itself, false otherwise.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request or URL lets the web view load normally.
        return request?.url?.toString()?.let { shouldOverrideNavigation(it) } ?: false
    }

    private companion object {
        const val ERROR_PAGE_URL = "file:///android_asset/adn_error_page.html"
    }
}
