package io.privonor.wave

class WebViewAttachLambda(val owner: AdWebViewController) : () -> Unit {
    override fun invoke() {
        // Replaces a pending web view session with a wrapper around its view and notifies the listener.
        val viewState = owner.adState as? WebViewSession
        // Does nothing unless the state is a WebViewSession that has a view.
        if (viewState != null) {
            val webView = viewState.view
            if (webView != null) {
                // The state is swapped before the listener is told, so onWebViewReady sees the
                // wrapper.
                owner.adState = ViewWrapper(webView)
                val listener = owner.listener
                if (listener != null) {
                    (listener as WebViewListenerAdapter).adView.controller.onWebViewReady()
                }
            }
        }
    }
}
