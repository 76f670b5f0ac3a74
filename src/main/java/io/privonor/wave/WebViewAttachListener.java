package io.privonor.wave;

import android.view.View;
import android.webkit.WebView;

/**
 * Notifies the handler with the payload once the web view is attached to a window while visible.
 */
public final class WebViewAttachListener implements View.OnAttachStateChangeListener {

    public final WebView webView;
    public final ActivityRegistry handler;
    public final String payload;

    public WebViewAttachListener(WebView wv, ActivityRegistry h, String p) {
        webView = wv;
        handler = h;
        payload = p;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Invisible web views are skipped, so the handler is notified only when the view is
        // attached while visible.
        if (webView.getVisibility() == View.VISIBLE) {
            // Posted to the main thread so the handler runs on the UI thread whatever thread
            // called this.
            MainThreadExecutor.runOnMainThread(new ListenerNotifier(handler, payload));
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {}
}
