/*
 * ViewBinding that holds a FrameLayout root and a WebView; getRoot returns the FrameLayout as a
 * View, while the WebView is reached through its own field.
 */
package io.privonor.wave;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {

    public final FrameLayout root;

    public final WebView webView;

    public WebViewBinding(FrameLayout root, WebView webView) {
        this.root = root;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
