/*
 * Creates a bridged WebView for one ad inside an activity and hooks its attach-state changes. It
 * then posts the ad display step to the main thread.
 */
package io.privonor.wave

import android.app.Activity

internal class WebViewCreator(
    private val activity: Activity,
    private val owner: ActivityRegistry,
    private val adId: String,
    private val config: MediationAdConfig,
    private val marker: WaveMarker2,
) : () -> Unit {

    override fun invoke() {
        val webView = WebViewFactory.createWebView(
            activity,
            BridgeWebViewClient(owner, adId),
            true,
            0,
        )
        webView.addOnAttachStateChangeListener(
            WebViewAttachListener(webView, owner, adId)
        )
        // Display is posted, not run inline, so it runs on the main thread and the attach listener
        // is already registered.
        MainThreadExecutor.execute(
            AdDisplayTask(
                config,
                marker,
                webView,
                owner,
                adId,
                activity,
            )
        )
    }
}
