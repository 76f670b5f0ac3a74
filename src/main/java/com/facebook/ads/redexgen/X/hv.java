package com.facebook.ads.redexgen.X;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * The session log of the HTML/playable container FM (the ad's id, the event manager, the
 * request's id, the page's url and start time): FM notes here what happens to its page, each
 * under the member it calls (A00 holds the entries, oldest first). Where the SDK sent them is not
 * in the tree.
 */
public final class hv {
    public final List<String> A00 = new ArrayList<>();
    public final String A01;
    public final nG A02;
    public final String A03;
    public final Uri A04;
    public final long A05;

    public hv(String adId, nG eventManager, String requestId, Uri pageUrl, long startTime) {
        this.A01 = adId;
        this.A02 = eventManager;
        this.A03 = requestId;
        this.A04 = pageUrl;
        this.A05 = startTime;
    }

    private synchronized void A00(String entry, Object value) {
        this.A00.add(entry + '=' + value);
    }

    // The first touch after the page was shown; A04 its end when the screen goes.
    public final void A05() {
        A00("A05", null);
    }

    public final void A04() {
        A00("A04", null);
    }

    // The page was shown (A06), loaded hidden (A07), shown the first time (A09); the screen went (A08).
    public final void A06() {
        A00("A06", null);
    }

    public final void A07() {
        A00("A07", null);
    }

    public final void A08() {
        A00("A08", null);
    }

    public final void A09() {
        A00("A09", null);
    }

    // A touch down at (x, y) on the screen of the size given.
    public final void A0A(float x, float y, int width, int height) {
        A00("A0A", x + "," + y + "," + width + "," + height);
    }

    // An entry of the page (A0B) or of its end (A0C); either may be none.
    public final void A0B(hz entry) {
        A00("A0B", entry);
    }

    public final void A0C(hz entry) {
        A00("A0C", entry);
    }

    // The screen closes for the reason named.
    public final void A0D(String reason) {
        A00("A0D", reason);
    }
}
