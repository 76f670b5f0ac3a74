/*
 * track passes the url on each call to whatever Hi.A0H() returns, through its A00. The headers map
 * is set once at construction and is final.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Hi;

import java.util.Map;

/**
 * Tracks where a click led: track records the page the click opened as the landing page of the
 * ad's context (Hi.A0H()), beside the click's parameters it was made with.
 */
public final class ClickTracker {
    public final Map<String, String> headers;

    public ClickTracker(Map<String, String> headers) {
        this.headers = headers;
    }

    /**
     * The Hi is passed in on each call rather than stored, so one tracker can serve any number of
     * contexts.
     */
    public final void track(Hi context, String url) {
        context.A0H().A00(url);
    }
}
