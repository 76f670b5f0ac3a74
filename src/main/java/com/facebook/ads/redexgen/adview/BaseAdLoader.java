/*
 * All three fields are fixed at construction, so pause and resume always act on the checker passed
 * in. Neither keeps state, so calling one twice just repeats the call on c2.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.c2;

import java.util.Map;

/**
 * Base of an ad's loader (WebViewAdLoader): it keeps the context, its listener and the
 * viewability checker of the ad's view, which pause() stops and resume() starts again.
 * dispatchTrackingParams sends the ad's tracking parameters; what calls it is not in the tree.
 */
public abstract class BaseAdLoader {
    public final Hi context;
    public final AdLoaderListener listener;
    public final c2 viewabilityChecker;

    public BaseAdLoader(Hi context, AdLoaderListener listener, c2 viewabilityChecker) {
        this.context = context;
        this.listener = listener;
        this.viewabilityChecker = viewabilityChecker;
    }

    /**
     * Each subclass decides how the map is sent; the base never calls this itself.
     */
    public abstract void dispatchTrackingParams(Map<String, String> trackingParams);

    public final void pause() {
        this.viewabilityChecker.A0V();
    }

    public final void resume() {
        this.viewabilityChecker.A0U();
    }
}
