package io.adn.sdk.internal.ui.common.inappbrowser

import io.adn.sdk.internal.common.utils.randomUUID
import io.adn.sdk.internal.data.service.ExternalLinkNavigator
import io.adn.sdk.publisher.inappbrowser.AdnInAppBrowser
import io.adn.sdk.publisher.inappbrowser.AdnInAppBrowserListener

/**
 * The default implementation of the [AdnInAppBrowser] class.
 */
internal class InAppBrowserImpl(
    override val url: String,
    private val browserWebView: InAppBrowserWebView,
    private val browserTracker: InAppBrowserTracker,
    private val externalLinkNavigator: ExternalLinkNavigator,
) : AdnInAppBrowser, InAppBrowserEventListener {

    /**
     * Internal unique identifier for this instance.
     */
    override val uuid: String = randomUUID()

    /**
     * The event listener that receives lifecycle callbacks for the in-app browser.
     *
     * This property stores the current listener that will be notified of browser events such as page start,
     * page finish, and page errors. It is optional and can be set to null if no listener callbacks are required.
     */
    private var listener: AdnInAppBrowserListener? = null

    /**
     * The view representing the browser UI.
     *
     * This property provides access to the internal [InAppBrowserWebView] instance that is used to render
     * web content within the in-app browser. It allows external components to obtain a reference to the
     * browser's view for further customization or interaction.
     */
    override val view: InAppBrowserWebView
        get() = browserWebView

    /**
     * Registers this instance with both the web view and its client, so navigation events reach
     * onEvent for the whole lifetime of the view.
     */
    init {
        browserWebView.setEventListener(this)
    }

    /**
     * Navigates back in the web view history if possible.
     *
     * This function leverages the native [android.webkit.WebView.goBack] method to move one step back
     * in the browser's session history. It should be called only after confirming that backward navigation
     * is available via [canGoBack].
     */
    override fun goBack() {
        browserWebView.goBack()
    }

    /**
     * Navigates forward in the web view history if possible.
     *
     * This function leverages the native [android.webkit.WebView.goForward] method to move one step forward
     * in the browser's session history. It should be called only after confirming that forward navigation
     * is available via [canGoForward].
     */
    override fun goForward() {
        browserWebView.goForward()
    }

    /**
     * Reloads the current page in the web view.
     *
     * This function leverages the native [android.webkit.WebView.reload] method to refresh the current page.
     */
    override fun reload() {
        browserWebView.reload()
    }

    /**
     * Determines whether the web view can navigate backward within its history.
     *
     * This function leverages the native [android.webkit.WebView.canGoBack] method to determine whether the
     * browser can navigate backward within its history.
     *
     * @return `true` if the web view can navigate back, `false` otherwise.
     */
    override fun canGoBack(): Boolean {
        return browserWebView.canGoBack()
    }

    /**
     * Determines whether the web view can navigate forward within its history.
     *
     * This function leverages the native [android.webkit.WebView.canGoForward] method to determine whether the
     * browser can navigate forward within its history.
     *
     * @return `true` if the web view can navigate forward, `false` otherwise.
     */
    override fun canGoForward(): Boolean {
        return browserWebView.canGoForward()
    }

    /**
     * Replaces any previous listener; only one listener is notified at a time, and release()
     * clears it.
     */
    override fun setListener(listener: AdnInAppBrowserListener) {
        this.listener = listener
    }

    /**
     * Loads the provided URL into the in-app WebView.
     *
     * This method delegates the call to the internal [InAppBrowserWebView.loadUrl], triggering the display
     * of the content at the specified URL.
     */
    override fun load() {
        browserWebView.loadUrl(url)
    }

    /**
     * Handles events received from the in-app WebView.
     *
     * @param event The event encapsulating details about the web navigation or link activity.
     */
    override fun onEvent(event: InAppBrowserEvent) {
        // Publisher callbacks run before tracking, so a listener sees page start, finish and error
        // events before the tracker reports them.
        when (event) {
            is InAppBrowserEvent.DeepLinkRequested -> {
                // Deeplinks go to the external navigator instead of the publisher listener, so the
                // web view never loads them itself.
                externalLinkNavigator.openDeeplink(event.url)
            }

            is InAppBrowserEvent.PageLoadStarted -> {
                listener?.onPageStarted(event.url)
            }

            is InAppBrowserEvent.PageLoadFinished -> {
                // The web view client sends this only for a complete load with no error, and the
                // tracker reports only the first one.
                listener?.onPageFinished(event.url)
                browserTracker.onPageFinished(event.url)
            }

            is InAppBrowserEvent.LoadError -> {
                // The client reports only the first error of a navigation, so the listener and
                // tracker each get one error per navigation.
                listener?.onPageError(event.url, event.error)
                browserTracker.onPageLoadError(event.url)
            }

            is InAppBrowserEvent.LoadInitiated -> {
                // LoadInitiated comes from this browser's loadUrl call, so the tracker records the
                // URL it was opened with as the session start.
                browserTracker.onBrowserStart(event.url)
            }

            is InAppBrowserEvent.PageHistoryUpdated -> {
                // The publisher listener is not told about history changes; they are used only to
                // count page transitions.
                browserTracker.onPageHistoryUpdated(event.url)
            }
        }
    }

    /**
     * Releases all resources associated with this in-app browser instance that have been retained.
     *
     * This method is responsible for cleaning up the internal [InAppBrowserWebView] along with any listeners that
     * were set up.
     */
    override fun release() {
        // The listener is cleared first, so callbacks fired while the view is destroyed do not
        // reach the publisher.
        listener = null
        // Closing is tracked before the view is destroyed; the tracker uses the last URL recorded
        // during the session.
        browserTracker.onBrowserClosed()
        // Destroying the view also drops its event listener, so no further events come back to
        // this instance.
        browserWebView.destroy()
    }
}
