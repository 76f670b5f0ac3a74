/*
 * Keeps the event manager from construction in a final field and the ad in a mutable one. A06
 * passes the ad id and the map straight to ABr.
 */
package com.facebook.ads.redexgen.X;

import java.util.Map;

/**
 * The action reporter of the HTML/playable container FM (built like its call-to-action button):
 * A0A gives it the ad, A06 reports an action of the ad (its id, its label, the parameters)
 * through the event manager as a click (nG.ABr).
 */
public final class u8 {
    public final nG A00;
    public LA A01;

    public u8(Hi context, String clickEvent, c2 viewabilityChecker, qT touchDataRecorder, nG eventManager,
            fT tracking, r9 listener) {
        this.A00 = eventManager;
    }

    /**
     * Overwrites any earlier ad; A01 stays null until the first call.
     */
    public final void A0A(LA adData) {
        this.A01 = adData;
    }

    public final void A06(String adId, String label, Map<String, String> params) {
        this.A00.ABr(adId, params);
    }
}
