/*
 * Delayed oq task posted by Lh.A06. When the ad has a non-empty id, it merges the full parameters
 * with the selected keys and passes the result to ACt. On duplicate keys, the selected keys win.
 */
package com.facebook.ads.redexgen.X;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class Lj extends oq {
    public final Map A02;
    public final Map A01;
    public final Lh A00;

    public Lj(Lh nativeAdContainer, Map params, Map selectedParams) {
        this.A00 = nativeAdContainer;
        this.A02 = params;
        this.A01 = selectedParams;
    }

    @Override // com.facebook.ads.redexgen.X.oq
    public final void A07() {
        if (!TextUtils.isEmpty(Lh.A00(this.A00).A7z())) {
            HashMap hashMap = new HashMap();
            hashMap.putAll(this.A02);
            hashMap.putAll(this.A01);
            Lh.A01(this.A00).A0A().ACt(Lh.A00(this.A00).A7z(), hashMap);
        }
    }
}
