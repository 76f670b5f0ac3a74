/*
 * Forwards WebView events for one ad URL to ActivityRegistry on the main thread: a finished page
 * posts a MainEventDispatcher, and any navigation posts a ClickHandlerLambda with the target URL.
 */
package io.privonor.wave;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class BridgeWebViewClient extends WebViewClient {
    public final String adUrl;
    public final ActivityRegistry bridge;

    public BridgeWebViewClient(ActivityRegistry bridge, String adUrl) {
        this.bridge = bridge;
        this.adUrl = adUrl;
    }

    @Override
    public final void onPageFinished(WebView webView, String pageUrl) {
        ActivityRegistry bridge = this.bridge;
        String adUrl = this.adUrl;
        // getClass() throws NullPointerException if bridge is null, before anything is posted.
        bridge.getClass();
        MainThreadExecutor.post(new MainEventDispatcher(bridge, adUrl));
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        ActivityRegistry bridge = this.bridge;
        String adUrl = this.adUrl;
        String uri = null;
        Uri url = webResourceRequest != null ? webResourceRequest.getUrl() : null;
        if (url != null) {
            uri = url.toString();
        }
        // A request without a URL is reported as an empty string.
        if (uri == null) {
            uri = "";
        }
        bridge.getClass();
        MainThreadExecutor.post(new ClickHandlerLambda(bridge, adUrl, uri));
        // Returning true stops the WebView from loading the URL itself, so the navigation reaches
        // only the posted handler.
        return true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String requestUrl) {
        ActivityRegistry bridge = this.bridge;
        String adUrl = this.adUrl;
        // The String overload behaves the same way: a null URL becomes an empty string.
        if (requestUrl == null) {
            requestUrl = "";
        }
        String url = requestUrl;
        bridge.getClass();
        MainThreadExecutor.post(new ClickHandlerLambda(bridge, adUrl, url));
        return true;
    }
}
