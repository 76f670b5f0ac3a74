/*
 * The listener is held weakly and looked up on every page event. The view therefore never keeps
 * its listener alive, and it drops events once the listener has been collected. The checker is
 * built with the required percent in the constructor, and setViewabilityTiming can change its
 * timing later.
 */
package com.facebook.ads.redexgen.adview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.c2;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * The web view of an HTML banner (BannerAdController): it tells its listener when its page has
 * loaded and hands it each url the page asks for (onRequestIntercepted) instead of loading it;
 * its viewability checker (c2) watches it for the share of it the banner config asks.
 */
public final class BannerWebView extends WebView {
    public final WeakReference<WebViewListener> listener;
    public final c2 viewabilityChecker;
    public final String placementId;

    public BannerWebView(Hi context, WeakReference<WebViewListener> listener, int minVisiblePercent, String placementId) {
        super(context);
        this.listener = listener;
        this.placementId = placementId;
        // The checker is built on this view itself, so it measures the web view's own share on
        // screen.
        this.viewabilityChecker = new c2(this, 1, null, context);
        this.viewabilityChecker.A0W(minVisiblePercent);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                WebViewListener l = BannerWebView.this.listener.get();
                if (l != null) {
                    l.onPageLoaded();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebViewListener l = BannerWebView.this.listener.get();
                if (l != null) {
                    // Each url goes out with a fresh, empty map, so the listener receives no
                    // headers.
                    l.onRequestIntercepted(url, new HashMap<>());
                }
                // Returning true always stops the WebView from navigating, even when no listener
                // is left, so links never replace the banner's first page.
                return true;
            }
        });
    }

    public final void setViewabilityTiming(int initialDelay, int checkInterval) {
        this.viewabilityChecker.setInitialDelay(initialDelay);
        this.viewabilityChecker.setCheckInterval(checkInterval);
    }

    public final c2 getViewabilityChecker() {
        return this.viewabilityChecker;
    }
}
