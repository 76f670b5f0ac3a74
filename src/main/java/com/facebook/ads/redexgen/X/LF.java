/*
 * On A03, passes null to A0O of every ad's Lh in the adapter's A01 list; an empty list does
 * nothing.
 */
package com.facebook.ads.redexgen.X;

/**
 * The impression of the native ads' horizontal scroll: each ad in it reports its own.
 */
public final class LF extends c3 {
    public final LB A00;

    public LF(LB adapter) {
        this.A00 = adapter;
    }

    @Override
    public final void A03() {
        for (GT ad : this.A00.A01) {
            ad.A01.A0O(null);
        }
    }
}
