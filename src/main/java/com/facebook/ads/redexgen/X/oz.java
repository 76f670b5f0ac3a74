/*
 * A process-wide singleton created lazily under the class lock. A0E appends one "type/adId" string
 * under the instance lock, keeping duplicates and the order of the calls. The context passed to
 * A00 is not read.
 */
package com.facebook.ads.redexgen.X;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The impressions shown in this process, per placement kind (A0E records one), for frequency
 * capping.
 */
public final class oz {
    public static oz A01;
    public final List<String> A00 = new ArrayList<>();

    public static synchronized oz A00(Context context) {
        if (A01 == null) {
            A01 = new oz();
        }
        return A01;
    }

    public final synchronized void A0E(String placementType, String adId) {
        this.A00.add(placementType + '/' + adId);
    }
}
