/*
 * Exposes two JavaScript-callable methods that forward the string they receive from page script to
 * the ResultCallback handler.
 */
package io.privonor.wave;

import android.webkit.JavascriptInterface;

public final class JsBridge {
    public final ResultCallback handler;

    public JsBridge(ResultCallback handler) {
        this.handler = handler;
    }

    @JavascriptInterface
    public final void onClick(String str) {
        handler.onFailure(str);
    }

    @JavascriptInterface
    public final void onError(String str) {
        handler.onSuccess(str);
    }
}
