package io.privonor.wave

import android.view.View
import android.view.ViewGroup

/**
 * Promotes a loaded webview to ready and shows it; does nothing unless the webview is on screen
 * (OnScreenState, which a ready state also is).
 */
internal class ViewableWebViewAttacher(private val container: AdWebController) : () -> Unit {
    override operator fun invoke() {
        val controller = container
        val currentState = controller.state

        if (currentState is OnScreenState) {
            val webView = currentState.webView
            if (webView != null) {
                // The previous webview is detached from its parent before replacement, since an
                // Android view can only have one parent.
                controller.webView?.let { oldWebView ->
                    (oldWebView.parent as? ViewGroup)?.removeView(oldWebView)
                    controller.webView = null
                }

                // State becomes ready before the view is shown and scripts run, so callbacks
                // triggered here already see the ready state.
                controller.state = ReadyWebViewState(webView)
                webView.visibility = View.VISIBLE
                controller.resume()
                // The page is told it is viewable only after the webview is visible and resumed.
                AdWebController.runJavascript(controller, "privonorBridge.setIsViewable(true)")
                controller.listener?.onViewReady(webView)
            }
        }
    }
}
