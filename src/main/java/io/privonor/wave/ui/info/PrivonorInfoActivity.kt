/*
 * Displays the page whose URL arrives in the launching intent in a web view. prepare inflates and
 * binds the layout and sets it as content before reading the URL; only a non-blank URL gets insets
 * handling and a configured, loading web view, and the Boolean result reports whether that
 * happened.
 */
package io.privonor.wave.ui.info

import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import io.privonor.wave.BaseWaveActivity
import io.privonor.wave.InfoWebViewClient
import io.privonor.wave.InsetsPaddingApplier
import io.privonor.wave.R
import io.privonor.wave.ViewUtils
import io.privonor.wave.WebViewBinding

class PrivonorInfoActivity : BaseWaveActivity() {
    private lateinit var activityInfoBinding: WebViewBinding

    override fun prepare(): Boolean {

        // inflate layout and bind to view, set content view.
        val view = layoutInflater.inflate(R.layout.privonor_ads_activity_info, null, false)
        // Fails fast with a NullPointerException naming the resource when the inflated layout
        // lacks the web view.
        val infoWebView = ViewBindings.findChildViewById<WebView>(view, R.id.info_webview)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.info_webview)
            )
        activityInfoBinding = WebViewBinding(view as FrameLayout, infoWebView)
        setContentView(activityInfoBinding.root)

        val url = intent.getStringExtra("EXTRA_URL")
        if (url != null && url.isNotBlank()) {
            ViewUtils.setLayoutInsetsListener(activityInfoBinding.root, InsetsPaddingApplier)
            setupWebView(url)
            return true
        }

        // Reached for a missing or blank URL, after the content view has already been set.
        return false
    }

    private fun setupWebView(url: String) {
        val webView = activityInfoBinding.webView


        webView.apply {
            settings.apply {
                javaScriptEnabled = true
                databaseEnabled = true
                mediaPlaybackRequiresUserGesture = false
                // Uses cached resources whenever present, even if expired, and goes to the network
                // only on a cache miss.
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            }
            isScrollContainer = false
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            webViewClient = InfoWebViewClient(this@PrivonorInfoActivity)
            webChromeClient = WebChromeClient()
            loadUrl(url)
        }
    }

}
