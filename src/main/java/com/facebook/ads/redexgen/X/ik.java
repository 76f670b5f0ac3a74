package com.facebook.ads.redexgen.X;

import android.view.ViewGroup;

/**
 * The adapter of the SDK's list views: how many items (A0B), a holder per item view (A0F), bound
 * to its position (A0M), and told when its holder is recycled (A0K).
 */
public abstract class ik<VH> {
    public abstract int A0B();

    public abstract VH A0F(ViewGroup parent, int viewType);

    public abstract void A0M(VH holder, int position);

    public void A0K(VH holder) {
    }
}
