/*
 * A WebViewClient whose shouldOverrideUrlLoading returns true for every url, so the web view never
 * follows a link itself. The fetcher reference A00 is stored but not read here.
 */
package com.facebook.ads.redexgen.X;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.facebook.ads.redexgen.adview.UserAgentFetcher;

/**
 * Client of the throw-away web view that UserAgentFetcher reads the user agent from: it loads
 * nothing.
 */
public final class mK extends WebViewClient {
    public final UserAgentFetcher A00;

    public mK(UserAgentFetcher fetcher) {
        this.A00 = fetcher;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return true;
    }
}
