/*
 * Shows a loaded fullscreen ad. FullscreenAdImpl.show stores the ad in shownAds under its uuid and
 * starts this activity with that uuid as an extra. onCreate looks the ad up, builds a WebView over
 * the bid markup plus a delayed close button, and tells the ad it is shown. Clicks and close
 * commands from the markup come back through MraidController into onMraidEvent. onDestroy releases
 * the WebView and reports the close, and the ad then removes itself from shownAds.
 */
package io.adn.sdk.internal.ui.fullscreen

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageButton
import io.adn.sdk.R
import io.adn.sdk.internal.domain.model.ad.AdOrientation
import io.adn.sdk.internal.ui.common.mraid.MraidController
import io.adn.sdk.internal.ui.common.mraid.MraidWebViewEvent

/**
 * The fullscreen ad screen: the bid's HTML markup in a WebView, with a close button that appears
 * after the creative's close delay. mraid: commands and navigations go through MraidController.
 */
class FullscreenAdActivity : Activity() {

    /**
     * Stays null when onCreate exits early, and is cleared in onDestroy.
     */
    private var ad: FullscreenAdImpl? = null
    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no extra, or with an ad that is no longer in shownAds (for example after destroy),
        // nothing is found and the activity finishes at once.
        val loaded = intent.getStringExtra(EXTRA_AD_ID)?.let { FullscreenAdImpl.shownAds[it] }
        val bid = loaded?.bid
        // Returning before the views are built leaves webView uninitialized and ad null; onDestroy
        // checks for both.
        if (loaded == null || bid == null) {
            finish()
            return
        }
        ad = loaded
        // A null orientation keeps whatever orientation the activity already has.
        bid.adOrientation?.let {
            requestedOrientation = when (it) {
                AdOrientation.Portrait -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                AdOrientation.Landscape -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
        if (bid.adConfig.keepScreenOn) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Events arrive from the WebView's URL-loading callback defined below.
        val mraid = MraidController { event -> onMraidEvent(event) }
        webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                // Returning true stops the WebView from loading the URL itself.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
                    mraid.handleUrl(request?.url?.toString())
            }
            // A null adm loads as an empty page.
            loadDataWithBaseURL(null, bid.adm.orEmpty(), "text/html", "UTF-8", null)
        }
        // Only the first creative's close settings are used. With no creatives or no close config,
        // the defaults below apply.
        val closeConfig = bid.adConfig.creativesConfig.firstOrNull()?.closeConfig
        // The size is in dp and converted to pixels, then truncated toward zero: the default 26 at
        // density 2.75 gives 71.5, so 71 px.
        val size = ((closeConfig?.size ?: 26) * resources.displayMetrics.density).toInt()
        val close = ImageButton(this).apply {
            id = CLOSE_BUTTON_ID
            setImageResource(R.drawable.adn_ic_close)
            contentDescription = getString(R.string.adn__close_button_content_description)
            // An INVISIBLE button is not drawn and takes no touches until the delay shows it.
            visibility = android.view.View.INVISIBLE
            setOnClickListener { closeAd() }
        }
        setContentView(FrameLayout(this).apply {
            addView(webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(close, FrameLayout.LayoutParams(size, size, Gravity.TOP or Gravity.END))
        })
        // The delay is in seconds, so a delay of 5 shows the button after 5000 ms. A missing delay
        // posts with 0 ms, so the button appears on the next turn of the message loop.
        close.postDelayed({ close.visibility = android.view.View.VISIBLE }, (closeConfig?.delay ?: 0) * 1000L)
        // Called only once the views are built and set as content.
        loaded.onShown()
    }

    /**
     * The close button and the markup's close both end in closeAd. Open reports a click with the
     * URI as a string, which may be null. Any other event is ignored.
     */
    private fun onMraidEvent(event: MraidWebViewEvent) {
        when (event) {
            is MraidWebViewEvent.Close -> closeAd()
            is MraidWebViewEvent.Open -> ad?.onClicked(event.uri?.toString())
            else -> Unit
        }
    }

    private fun closeAd() {
        // If the button and the markup both close, finish is called only once.
        if (!isFinishing) finish()
    }

    override fun onDestroy() {
        // Skipped when onCreate exited before creating the WebView.
        if (::webView.isInitialized) webView.destroy()
        // Reporting here covers every way the screen ends, including the button, the markup's
        // close and the activity being finished; ad is then dropped so the activity keeps no
        // reference to it.
        ad?.onClosed()
        ad = null
        super.onDestroy()
    }

    companion object {
        internal const val EXTRA_AD_ID = "io.adn.sdk.AD_ID"
        /**
         * The view id given to the close button.
         */
        internal const val CLOSE_BUTTON_ID = 0x0ad1
    }
}
