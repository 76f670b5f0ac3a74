/*
 * Builds a WebView with JavaScript, file and database access enabled, media playback allowed
 * without a user gesture, scrolling and scroll bars off, and the given client plus a
 * QuietChromeClient attached.
 */
package io.privonor.wave;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewFactory {
    // Bit 4 of the mask selects the default, a transparent background.
    public static WebView createWebView(Context context, WebViewClient webViewClient, boolean transparentBackground, int defaultsMask) {
        if ((defaultsMask & 4) != 0) {
            transparentBackground = true;
        }
        QuietChromeClient quietChromeClient = new QuietChromeClient();
        WebView webView = new WebView(context);
        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(true);
        settings.setJavaScriptEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Mode 1 is WebSettings.LOAD_CACHE_ELSE_NETWORK: cached content is used when present, even
        // if expired, and the network only otherwise.
        settings.setCacheMode(1);
        webView.setScrollContainer(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(quietChromeClient);
        if (transparentBackground) {
            // Colour 0 is fully transparent ARGB; when the flag is off, the WebView keeps its
            // default background.
            webView.setBackgroundColor(0);
        }
        return webView;
    }
}
