/*
 * Every public recorder funnels into the synchronized A00, which appends one string made of the
 * event code, a colon, the ad id and, when params is non-null, the map's toString. A01 copies the
 * list under the same lock, so readers get a snapshot that later events leave unchanged. Entries
 * are never removed here, and duplicates are kept in the order of the calls.
 */
package com.facebook.ads.redexgen.X;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad event manager of an SDK context: impressions (AC7), clicks (ABr), delayed impressions
 * (ACt) and invalidations (AIC) of an ad, each kept with its ad id and parameters in A00, oldest
 * first, for the reporting that the SDK's server side does.
 */
public final class nG {
    public final List<String> A00 = new ArrayList<>();

    private synchronized void A00(String event, String adId, Map<String, String> params) {
        // params is copied into a HashMap before toString, so the printed order follows HashMap
        // hashing rather than the caller's map. For example, AC7("x", {k=v}) stores "AC7:x{k=v}",
        // and a null map stores just "AC7:x".
        this.A00.add(event + ':' + adId + (params == null ? "" : new HashMap<>(params).toString()));
    }

    public final void AC7(String adId, Map<String, String> params) {
        A00("AC7", adId, params);
    }

    // A full-screen ad's view went away (its viewability and touch parameters).
    public final void ABt(String adId, Map<String, String> params) {
        A00("ABt", adId, params);
    }

    public final void ABr(String adId, Map<String, String> params) {
        A00("ABr", adId, params);
    }

    // A video view's click with its parameters (ACA), and the video's state flags at it (ACb).
    public final void ACA(String adId, Map<String, String> params) {
        A00("ACA", adId, params);
    }

    public final void ACb(String adId, Map<String, String> params) {
        A00("ACb", adId, params);
    }

    public final void ACt(String adId, Map<String, String> params) {
        A00("ACt", adId, params);
    }

    public final void AIC(String value) {
        // Invalidations carry no params, so the entry is only "AIC:" followed by the value.
        A00("AIC", value, null);
    }

    public final synchronized List<String> A01() {
        // The copy is taken while holding the lock, so it never sees a half-finished add.
        return new ArrayList<>(this.A00);
    }
}
