/*
 * Pairs an Android WebView with a name, passing the name and 0 to NamedType.
 */
package io.privonor.wave;

import android.webkit.WebView;

public class WebViewComponent extends NamedType {
    public final WebView webView;

    public WebViewComponent(WebView webView, String name) {
        super(name, 0);
        this.webView = webView;
    }
}
