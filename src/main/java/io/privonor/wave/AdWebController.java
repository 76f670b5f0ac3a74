/*
 * Manages one ad WebView for a placement through a state object. The state starts idle, moves to
 * one that holds a WebView, then to an on-screen state once a container exists, or to a failed
 * state that carries a cause. show records the listener and container, places a progress view,
 * attaches any ready WebView, schedules an optional timeout and queues more attachment work.
 * pause, resume and runJavascript act on the WebView only while the state holds one, and destroy
 * detaches and destroys the views and clears the container and listener.
 */
package io.privonor.wave;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

public final class AdWebController {
  public final Context context;
  public final String placementId;
  public final MarkupType adUnit;
  public final HtmlRedirectHandler adSettings;
  public final Size callbacks;
  public final Long timeoutMillis;
  public final Pair[] extraParams;
  /**
   * Current lifecycle state; every WebView access goes through it, so calls made while no WebView
   * state is set are ignored.
   */
  public NamedType state;
  public final Lazy scheduler = LazyKt.lazy(TrackActivityListener.INSTANCE);
  public final BridgeHandler bridge;
  public FrameLayout container;
  public AdEventListener listener;
  /**
   * Holds the progress layout added by show, not the WebView; destroy removes it from its parent.
   */
  public ProgressLayout webView;

  public AdWebController(
      Context context,
      String placementId,
      MarkupType adUnit,
      HtmlRedirectHandler adSettings,
      Size callbacks,
      Long timeoutMillis,
      Pair[] extraParams) {
    this.context = context;
    this.placementId = placementId;
    this.adUnit = adUnit;
    this.adSettings = adSettings;
    this.callbacks = callbacks;
    this.timeoutMillis = timeoutMillis;
    this.extraParams = extraParams;
    this.state = IdleState.INSTANCE;
    this.bridge = new BridgeHandler(this);
    MainThreadExecutor.post(new ResetIdleStateAction(this));
  }

  /**
   * The script is dropped when the state holds no WebView; otherwise it runs as a javascript: URL,
   * so "f()" becomes "javascript:f()".
   */
  public static final void runJavascript(AdWebController adWebController, String str) {
    final WebView webView;
    NamedType namedType = adWebController.state;
    WebViewComponent component1 =
        namedType instanceof WebViewComponent ? (WebViewComponent) namedType : null;
    if (component1 == null || (webView = component1.webView) == null) {
      return;
    }
    webView.loadUrl("javascript:" + str);
  }

  public final void attachToScreen() {
    ViewGroup viewGroup = this.container;
    if (viewGroup != null) {
      NamedType namedType = this.state;
      // Skipping an OnScreen state keeps the same WebView from being added to the container a
      // second time when this runs again.
      if (namedType instanceof WebViewComponent && !(namedType instanceof OnScreenState)) {
        WebViewComponent component1 = (WebViewComponent) namedType;
        // 4 is View.INVISIBLE, so the WebView takes its place but stays hidden; the -1 layout
        // params are MATCH_PARENT for both width and height.
        component1.webView.setVisibility(4);
        viewGroup.addView((View) component1.webView, new FrameLayout.LayoutParams(-1, -1));
        this.state = new OnScreenState(component1.webView, "OnScreen");
      }
    }
  }

  public final void show(FrameLayout frameLayout, AdEventListener adEventListener) {
    NamedType namedType = this.state;
    FailedState failedState = null;
    if (namedType instanceof FailedState) {
      failedState = (FailedState) namedType;
    }
    // A failed load goes straight to the new listener, and nothing is added to the screen.
    if (failedState != null) {
      adEventListener.onError(failedState.cause);
      return;
    }
    this.listener = adEventListener;
    FrameLayout frameLayout2 = this.container;
    // A container from an earlier show wins over the one passed now; only a null container is
    // replaced.
    if (frameLayout2 == null) {
      frameLayout2 = frameLayout;
    }
    this.container = frameLayout2;
    ProgressLayout progressLayout = new ProgressLayout(this.context);
    this.webView = progressLayout;
    ViewParent parent = progressLayout.getParent();
    ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
    if (viewGroup != null) {
      viewGroup.removeView(progressLayout);
    }
    FrameLayout frameLayout3 = this.container;
    if (frameLayout3 != null) {
      ViewUtils.addCenteredView(frameLayout3, progressLayout);
    }
    // Attaches now only if the state already holds a WebView that is not on screen yet.
    attachToScreen();
    // A null timeout schedules nothing; otherwise the upgrade action is scheduled after that many
    // milliseconds, and then the attacher is run or queued on the lazily created task queue.
    Long l = this.timeoutMillis;
    if (l != null) {
      long longValue = l.longValue();
      StateUpgradeLambda stateUpgradeLambda = new StateUpgradeLambda(this);
      TimeUnit timeUnit = TimeUnit.MILLISECONDS;
      ((ExecutorBase) LazyHolder3.thirdLazy.getValue()).schedule(longValue, timeUnit, stateUpgradeLambda);
    }
    ((TaskQueue) this.scheduler.getValue()).runOrQueue(new ViewableWebViewAttacher(this));
  }

  public final void pause() {
    final WebView webView;
    NamedType namedType = this.state;
    WebViewComponent component1 =
        namedType instanceof WebViewComponent ? (WebViewComponent) namedType : null;
    if (component1 == null || (webView = component1.webView) == null) {
      return;
    }
    webView.onPause();
  }

  public final void destroy() {
    WebView webView;
    // The progress layout is removed and forgotten first; the WebView is then taken out of its
    // parent before being destroyed, so no destroyed view stays in the container.
    View view = this.webView;
    if (view != null) {
      ViewParent parent = view.getParent();
      ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
      if (viewGroup != null) {
        viewGroup.removeView(view);
      }
      this.webView = null;
    }
    NamedType namedType = this.state;
    WebViewComponent component1 =
        namedType instanceof WebViewComponent ? (WebViewComponent) namedType : null;
    if (component1 != null && (webView = component1.webView) != null) {
      ViewParent parent2 = webView.getParent();
      ViewGroup viewGroup2 = parent2 instanceof ViewGroup ? (ViewGroup) parent2 : null;
      if (viewGroup2 != null) {
        viewGroup2.removeView(webView);
      }
      // Child views are cleared before destroy.
      webView.removeAllViews();
      webView.destroy();
    }
    this.container = null;
    this.listener = null;
    // Resetting to idle makes later pause, resume and script calls no-ops until a new WebView
    // state is set. A failed state stays, so a later show reports the failure to its listener.
    if (!(this.state instanceof FailedState)) {
      this.state = IdleState.INSTANCE;
    }
  }

  public final void resume() {
    final WebView webView;
    NamedType namedType = this.state;
    WebViewComponent component1 =
        namedType instanceof WebViewComponent ? (WebViewComponent) namedType : null;
    if (component1 == null || (webView = component1.webView) == null) {
      return;
    }
    webView.onResume();
  }
}
