package io.adn.sdk.internal.ui.common.inappbrowser

import io.adn.sdk.internal.domain.model.ad.PostClickData
import io.adn.sdk.internal.domain.repository.NativeAdTracker

/**
 * Tracks and reports user interactions within the In-App Browser.
 */
internal class InAppBrowserTracker(
    private val sessionIndex: Int,
    private val trackingUrls: List<String>,
    private val adTracker: NativeAdTracker,
) {
    /**
     * The timestamp when the in-app browser session was initialized.
     */
    private val sessionStartTime: Long = System.currentTimeMillis()

    /**
     * Index representing the number of page transitions within the current session.
     */
    private var currentPageIndex: Int = 0

    /**
     * Flag set once the first `onPageFinished` event has been tracked, so that `browser_loaded`
     * is only sent once and history updates before it are ignored.
     */
    private var isInitialPageLoaded = false

    /**
     * Holds the last known URL visited by the user within the browser.
     */
    private var lastVisitedUrl: String? = null

    /**
     * Sends a tracking event with the provided URL and event name.
     *
     * @param url Optional URL associated with the event, may be null.
     * @param eventName The name of the event to track.
     */
    private fun sendTrackingEvent(url: String?, eventName: String) {
        // Tracking failures are swallowed so they never break browser navigation or teardown.
        runCatching {
            adTracker.trackPostClick(
                trackingUrls,
                PostClickData(
                    eventName = eventName,
                    sessionIndex = sessionIndex,
                    pageIndex = currentPageIndex,
                    url = url,
                    sessionDuration = System.currentTimeMillis() - sessionStartTime,
                ),
            )
        }
    }

    /**
     * Called when the browser instance is closed to capture and track the duration.
     */
    fun onBrowserClosed() {
        // The session duration is measured from tracker construction, not from the first page
        // load.
        sendTrackingEvent(lastVisitedUrl, "browser_closed")
    }

    /**
     * Called once the browser is started.
     *
     * @param url Optional URL associated with the event, may be null.
     */
    fun onBrowserStart(url: String?) {
        sendTrackingEvent(url, "browser_started")
        // Stored after sending, so browser_closed reports the start URL if no page change was
        // tracked afterwards.
        lastVisitedUrl = url
    }

    /**
     * Called once the browser page is loaded.
     *
     * @param url Optional URL associated with the event, may be null.
     */
    fun onPageFinished(url: String?) {
        // Only the first finished page load is tracked; later ones are ignored.
        if (!isInitialPageLoaded) {
            isInitialPageLoaded = true
            sendTrackingEvent(url, "browser_loaded")
        }
    }

    /**
     * Called whenever the page visible in the Web View is changed.
     *
     * @param url Optional URL associated with the event, may be null.
     */
    fun onPageHistoryUpdated(url: String?) {
        // History updates before the first finished page load are ignored
        if (!isInitialPageLoaded) {
            return
        }
        // Incremented before sending, so the first page change reports pageIndex 1, while the
        // start and load events report 0.
        currentPageIndex++
        sendTrackingEvent(url, "page_changed")
        // Kept so browser_closed reports the last page the user reached.
        lastVisitedUrl = url
    }

    /**
     * Called whenever the page visible in the Web View is changed and an error occurs
     *
     * @param url Optional URL associated with the event, may be null.
     */
    fun onPageLoadError(url: String?) {
        // Errors are reported for every error the client forwards, even before the first load
        // finishes, and do not change the page index.
        sendTrackingEvent(url, "page_view_load_error")
    }
}
