/*
 * Everything is set at construction: the ad-choices bitmap from qo.A01, equal pv.A01 padding, and
 * the placement in A00.
 */
package com.facebook.ads.redexgen.X;

import android.widget.ImageView;

/**
 * The small ad-choices badge of an ad (built by sx.A02).
 */
public final class sw extends ImageView {
    public final sv A00;

    public sw(Hi context, sv placement) {
        super(context);
        this.A00 = placement;
        setImageBitmap(qo.A01(qn.AD_CHOICES_ICON));
        setPadding(pv.A01, pv.A01, pv.A01, pv.A01);
    }
}
