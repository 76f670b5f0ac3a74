/*
 * Holds a fixed record of one page session, set once in the constructor and never changed. It
 * offers one empty hook per event. No hook reads or writes state, so callers may invoke them in
 * any order and any number of times.
 */
package com.facebook.ads.redexgen.X;

import android.net.Uri;

/**
 * The session log of the HTML/playable container FM (the ad's id, the event manager, the
 * request's id, the page's url and start time): FM notes here what happens to its page, each
 * under the member it calls. What the SDK logged and where it sent it are not in the tree, so the
 * members do nothing.
 */
public final class hv {
    /**
     * All five fields are final and public, so other classes can read them but the log can't be
     * pointed at another session.
     */
    public final String A01;
    public final nG A02;
    public final String A03;
    public final Uri A04;
    public final long A05;

    /**
     * No argument is checked, so a null url, id or manager is stored as given.
     */
    public hv(String adId, nG eventManager, String requestId, Uri pageUrl, long startTime) {
        this.A01 = adId;
        this.A02 = eventManager;
        this.A03 = requestId;
        this.A04 = pageUrl;
        this.A05 = startTime;
    }

    // The first touch after the page was shown; A04 its end when the screen goes.
    public final void A05() {
    }

    public final void A04() {
    }

    // The page was shown (A06), loaded hidden (A07), shown the first time (A09); the screen went (A08).
    public final void A06() {
    }

    public final void A07() {
    }

    public final void A08() {
    }

    public final void A09() {
    }

    // A touch down at (x, y) on the screen of the size given.
    public final void A0A(float x, float y, int width, int height) {
    }

    // An entry of the page (A0B) or of its end (A0C); either may be none.
    public final void A0B(hz entry) {
    }

    public final void A0C(hz entry) {
    }

    // The screen closes for the reason named.
    public final void A0D(String reason) {
    }
}
