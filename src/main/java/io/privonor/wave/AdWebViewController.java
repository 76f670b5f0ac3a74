/*
 * Loads a URL into a WebView inside a caller-supplied FrameLayout, tracking progress in a state
 * field that moves from idle to preparing, then to a session holding the WebView or to an error
 * state. loadInto acts only from the idle state. Touches on the WebView are forwarded to the
 * listener's touch listener, and the page gets a JavaScript bridge named "Privonor". onFailure
 * records the error, notifies the listener, tears down any session's WebView and drops the
 * container and listener.
 */
package io.privonor.wave;

import android.app.Application;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

public final class AdWebViewController {
    public final Context context;
    public final Long adId;
    public final Pair[] params;
    public WebViewControllerListener listener;
    public FrameLayout container;
    public NamedType state;
    public final Lazy lazyValue;
    public final WebViewCallback webViewCallback;

    public AdWebViewController(Application context, Long adId, Pair[] params) {
        this.context = context;
        this.adId = adId;
        this.params = params;
        this.state = IdleState.INSTANCE;
        this.lazyValue = LazyKt.lazy(ControllerLazyInit.INSTANCE);
        this.webViewCallback = new WebViewCallback(this);
    }

    /**
     * Assumes the listener is an AdContainerImpl, and always returns false so the WebView still
     * handles the event itself.
     */
    public static final boolean dispatchTouch(AdWebViewController controller, View view, MotionEvent event) {
        WebViewControllerListener l = controller.listener;
        if (l == null) return false;
        AdContainerImpl cont = (AdContainerImpl) l;
        TouchListener tl = cont.touchListener;
        if (tl != null) tl.onTouch(view, event);
        return false;
    }

    public final void loadInto(FrameLayout container, String url) {
        NamedType s = state;
        if (s instanceof ErrorState) return;
        if (!(s instanceof IdleState)) return;

        this.container = container;
        // Set before the WebView is built, so a second call during setup returns early.
        state = PreparingState.INSTANCE;

        container.setVisibility(View.INVISIBLE);

        try {
            WebView webView = io.privonor.wave.WebViewFactory.createWebView(context, webViewCallback, false, 28);
            WebSettings settings = webView.getSettings();
            webView.setClickable(false);
            settings.setAllowFileAccess(true);
            webView.setOnTouchListener((view, event) -> dispatchTouch(this, view, event));
            webView.addJavascriptInterface(new JsBridge(new JsBridgeHandler(this)), "Privonor");
            webView.loadUrl(url);

            // Both -1 values are MATCH_PARENT, so the WebView fills the container.
            container.addView(webView, new FrameLayout.LayoutParams(-1, -1));
            // The session keeps the WebView so onFailure can later detach and destroy it.
            state = new WebViewSession(webView, "Prepared");
        } catch (Exception ex) {
            // Any setup exception is wrapped and routed through onFailure.
            onFailure(new WebViewSetupException(ex));
        }
    }

    public final void onFailure(SdkException ex) {
        NamedType s = state;
        // The prior state is read before being replaced, so a live session can still be torn down
        // below.
        state = new ErrorState(ex);
        WebViewControllerListener l = listener;
        if (l != null) ((AdContainerImpl) l).onFailure(ex);

        if (s instanceof WebViewSession) {
            WebViewSession session = (WebViewSession) s;
            WebView view = session.webView;
            ViewParent parent = view.getParent();
            ViewGroup p = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (p != null) p.removeView(view);
            view.destroy();
        }
        // Both references are cleared so no later callback reaches the old listener or container.
        container = null;
        listener = null;
    }

}
