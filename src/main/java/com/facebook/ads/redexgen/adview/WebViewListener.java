/*
 * Only onRequestIntercepted carries data: the url and a map of header names to single values. The
 * other four callbacks take no arguments.
 */
package com.facebook.ads.redexgen.adview;

import java.util.Map;

/**
 * Listener of the banner's web view (BannerWebView): a url the page asks for, with the headers
 * to add (onRequestIntercepted), the page loaded, the view paused, resumed and closed.
 */
public interface WebViewListener {
    void onRequestIntercepted(String url, Map<String, String> headers);

    void onPageLoaded();

    void onPause();

    void onResume();

    void onClose();
}
