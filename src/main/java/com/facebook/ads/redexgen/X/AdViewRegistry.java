/*
 * Stores view-to-ad-id pairs in a WeakHashMap, so a pair lapses once nothing else holds its view.
 * Both methods lock the registry, and adding a view again replaces its id.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

import java.util.WeakHashMap;

/**
 * The ad views of an SDK context (Hi.A0B()) by the ad they show: AM7 adds one with its ad id,
 * ALo takes it out. The full-screen views use it only when mv.A1z says so (off). Its original name
 * is not in the tree.
 */
public final class AdViewRegistry {
    public final WeakHashMap<View, String> A00 = new WeakHashMap<>();

    public final synchronized void AM7(View view, String adId, boolean fullScreen) {
        this.A00.put(view, adId);
    }

    public final synchronized void ALo(View view) {
        this.A00.remove(view);
    }
}
