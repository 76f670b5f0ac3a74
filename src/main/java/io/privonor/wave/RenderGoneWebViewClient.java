/*
 * WebViewClient base class that handles a lost renderer itself. It detaches the WebView from its
 * parent, destroys it, and reports the loss through an overridable hook.
 */
package io.privonor.wave;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public abstract class RenderGoneWebViewClient extends WebViewClient {
    /**
     * Does nothing by default; subclasses override it. The Boolean is null when no
     * RenderProcessGoneDetail was supplied.
     */
    public void onRendererGone(PrivonorException2 privonorException2, Boolean bool) {
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        ViewParent parent = webView != null ? webView.getParent() : null;
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            // The view is removed from its parent before destroy, so a destroyed WebView is not
            // left attached.
            viewGroup.removeView(webView);
        }
        if (webView != null) {
            webView.destroy();
        }
        // For example, a crash detail produces the message "WebView renderer was terminated,
        // crashed: true", and a null detail produces "crashed: null".
        Boolean boolValueOf = renderProcessGoneDetail != null ? Boolean.valueOf(renderProcessGoneDetail.didCrash()) : null;
        onRendererGone(new PrivonorException2(2, "WebView renderer was terminated, crashed: " + boolValueOf), boolValueOf);
        // Returning true tells Android the loss was handled, so the app process is not killed.
        return true;
    }
}
