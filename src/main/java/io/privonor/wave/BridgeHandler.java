/*
 * Ties a WebView's page and renderer events back to its owning AdWebController.
 */
package io.privonor.wave;

import android.webkit.WebView;

/**
 * The WebView client of an AdWebController: a finished page runs the work queued for it, a lost
 * renderer fails the controller.
 */
public final class BridgeHandler extends RenderGoneWebViewClient {
    public final AdWebController owner;

    public BridgeHandler(AdWebController owner) {
        this.owner = owner;
    }

    /**
     * Each finished page drains the owner's task queue, so work queued while the page loaded runs
     * at that point.
     */
    @Override
    public final void onPageFinished(WebView webView, String url) {
        ((TaskQueue) this.owner.scheduler.getValue()).drain();
    }

    @Override
    public final void onRendererGone(PrivonorException2 error, Boolean crashed) {
        // The error is reported on the main thread through ErrorReportAction.
        MainThreadExecutor.post(new ErrorReportAction(this.owner, error));
    }
}
