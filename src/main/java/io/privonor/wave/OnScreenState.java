/*
 * State type that carries a placed WebView and its name up to WebViewComponent unchanged.
 */
package io.privonor.wave;

import android.webkit.WebView;

/**
 * The controller's WebView has been added to the screen's container (still invisible until it is
 * ready).
 */
public class OnScreenState extends WebViewComponent {
    public OnScreenState(WebView webView, String name) {
        super(webView, name);
    }
}
