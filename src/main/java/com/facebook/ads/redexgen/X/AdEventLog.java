package com.facebook.ads.redexgen.X;

import java.util.ArrayList;
import java.util.List;

/**
 * The per-ad event log of an SDK context (Hi.A0F()): the views record what happens on screen
 * here (A00 holds the entries, oldest first). Its original name is not in the tree.
 */
public final class AdEventLog {
    public final List<String> A00 = new ArrayList<>();

    private synchronized void A00(String event, Object value) {
        this.A00.add(event + '=' + value);
    }

    // The toolbar's action mode changed.
    public final void AHK(int actionMode) {
        A00("AHK", actionMode);
    }

    public final synchronized List<String> A01() {
        return new ArrayList<>(this.A00);
    }
}
