/*
 * The constructor builds the web view and the viewability checker at once, so both exist before
 * any other call, and the touch recorder exists from the start too. A0C may be called any time
 * after construction, and A0E any number of times. A0D should come last, because A00 is final and
 * nothing here creates a new web view once it is destroyed.
 */
package com.facebook.ads.redexgen.X;

import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.Map;

/**
 * The content view of the HTML/playable container FM: the ad's page in a web view (A00), with
 * the viewability checker and touch recorder that FM's call-to-action button reports with. A0C
 * loads the page the options name (fb.A0M, with FM's extras as headers), A0E shows or hides the
 * web view, A0D releases it. Its listener hj (FN) is told by the page's bridge, which is not in
 * the tree, so nothing here calls it.
 */
public final class hX extends FrameLayout {
    public final WebView A00;
    public final c2 A01;
    /**
     * The recorder is made here, not passed in, so each frame has its own.
     */
    public final qT A02 = new qT();
    public final fb A03;
    public final hj A04;
    public final Map<String, String> A05;

    public hX(Hi context, LA adData, fb options, nG eventManager, hj listener, Map<String, String> extras) {
        super(context);
        this.A03 = options;
        this.A04 = listener;
        this.A05 = extras;
        this.A00 = new WebView(context);
        // A size of -1 on both sides is match_parent, so the page fills the frame.
        addView(this.A00, new LayoutParams(-1, -1));
        this.A01 = new c2(this, 1, null, context);
    }

    public final void A0C() {
        String url = this.A03.A0M();
        // A null or empty url loads nothing, and the web view stays blank.
        if (!TextUtils.isEmpty(url)) {
            this.A00.loadUrl(url, this.A05);
        }
    }

    public final void A0D() {
        this.A00.destroy();
    }

    public final void A0E(int visibility) {
        this.A00.setVisibility(visibility);
    }

    public c2 getViewabilityChecker() {
        return this.A01;
    }

    public qT getTouchDataRecorder() {
        return this.A02;
    }
}
