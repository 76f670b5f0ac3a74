/*
 * Runs once the HTML file is ready. If the controller is still loading, it makes a WebView that
 * forwards touches and exposes the JS bridge, loads the file, marks the controller loaded and
 * attaches it. Any exception during these steps is reported through ErrorReportAction.
 */
package io.privonor.wave

/**
 * Opens the prepared HTML file in a new WebView and puts it on screen when a container is set.
 */
internal class SuccessStateUpdater(private val target: AdWebController, private val data: String?) : () -> Unit {
    override fun invoke() {
        // A controller destroyed or failed meanwhile takes no WebView.
        if (target.state !is LoadingState) return
        try {
            // If a step throws, state stays LoadingState and the error goes to ErrorReportAction.
            val webView = WebViewFactory.createWebView(target.context, target.bridge, true, 0)
            webView.setOnTouchListener { view, event -> target.listener?.touchListener?.onTouch(view, event) ?: false }
            webView.addJavascriptInterface(JsBridge(JsMessageBridge(target)), "Privonor")
            webView.loadUrl("file://$data")
            // The state is set before attachToScreen, so attaching sees the loaded WebView.
            target.state = WebViewComponent(webView, "Loaded")
            target.attachToScreen()
        } catch (e: Exception) {
            ErrorReportAction(target, e).invoke()
        }
    }
}
