/*
 * Installs a WebViewClient and a WebChromeClient in the constructor and forwards their page events
 * to the single tP listener. The listener gets AGE when a page starts, AGC when it finishes, AGf
 * with the progress, AGi with the title and AGl when the renderer is gone. JavaScript is switched
 * on for every page, and a NavigationListener can be stored for the browser bar.
 */
package com.facebook.ads.redexgen.X;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The SDK's in-app web view: it loads pages inside the app and reports them to its listener (tP):
 * start, finish, progress, title, and a renderer that went away.
 */
public class F4 extends WebView {
    // The browser bar's side of the web view's navigation (F8.getBrowserNavigationListener); what
    // it is told is not in the tree.
    public interface NavigationListener {
    }

    public final tP A00;
    public NavigationListener A01;

    public F4(Context context, tP listener) {
        super(context);
        this.A00 = listener;
        // JavaScript is enabled before any page loads, so it applies to every page this view
        // shows.
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                F4.this.A00.AGE(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                F4.this.A00.AGC(url);
            }

            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                F4.this.A00.AGl();
                // Returning true tells the WebView that the loss was handled, so the app process
                // is not ended; this view cannot render again afterwards.
                return true;
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                F4.this.A00.AGf(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                F4.this.A00.AGi(title);
            }
        });
    }

    public void setBrowserNavigationListener(NavigationListener listener) {
        this.A01 = listener;
    }

    // Built on the activity rather than the SDK's context (lu, _5y).
    public F4(Context context, Activity activity, tP listener) {
        // Only the activity is used as the view's context; the context argument is not passed on.
        this(activity, listener);
    }
}
