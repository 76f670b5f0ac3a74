/*
 * Adds nothing to OnScreenState beyond fixing its label to "Ready" for the given WebView.
 */
package io.privonor.wave;

import android.webkit.WebView;

/**
 * The page has loaded and the on-screen WebView is shown; the load timeout no longer applies.
 */
public final class ReadyWebViewState extends OnScreenState {
    public ReadyWebViewState(WebView webView) {
        super(webView, "Ready");
    }
}
