/*
 * Pairs a WebView with a name string, which goes to the NamedType base together with 0.
 */
package io.privonor.wave;

import android.webkit.WebView;

public class WebViewSession extends NamedType {
    public final WebView webView;
    public WebViewSession(final WebView webView, final String s) {
        super(s, 0);
        this.webView = webView;
    }
}
