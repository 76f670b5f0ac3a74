package com.facebook.ads.redexgen.X;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * The corner views of the end card vU: a row along the root's foot holding the reward banner at
 * its end and the ad-choices badge (or the skip banner) at its start, as v3 places them. A06 adds
 * the row and returns its id, which vU's rows above it anchor to; A07 and A08 stop and resume the
 * banners' taps.
 */
public final class vV {
    public final Hi A00;
    public final LA A01;
    public final nO A02;
    public final r9 A03;
    public ss A04;
    public ss A05;

    public vV(Hi context, LA adConfig, nO viewManager, r9 adEventListener) {
        this.A00 = context;
        this.A01 = adConfig;
        this.A02 = viewManager;
        this.A03 = adEventListener;
    }

    public final int A06(RelativeLayout root, int margin) {
        RelativeLayout row = new RelativeLayout(this.A00);
        int rowId = View.generateViewId();
        row.setId(rowId);
        if (this.A01.A3F()) {
            this.A04 = sx.A01(this.A00, false, this.A01, this.A02, this.A03, sv.A02, su.A00(this.A01));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
            row.addView(this.A04, params);
        }
        View start = null;
        if (this.A01.A3U()) {
            start = sx.A02(this.A00, sv.A02, this.A01);
        } else if (this.A01.A3T()) {
            this.A05 = sx.A01(this.A00, false, this.A01, this.A02, this.A03, sv.A02, sy.A04);
            start = this.A05;
        }
        if (start != null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
            params.addRule(RelativeLayout.ALIGN_PARENT_START);
            row.addView(start, params);
        }
        RelativeLayout.LayoutParams rowParams = new RelativeLayout.LayoutParams(-1, -2);
        rowParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rowParams.setMargins(margin, 0, margin, margin);
        root.addView(row, rowParams);
        return rowId;
    }

    public final void A07() {
        if (this.A04 != null) {
            this.A04.A0O();
        }
        if (this.A05 != null) {
            this.A05.A0O();
        }
    }

    // As v3.A0J: the reward banner reacts again only when the card is not resumed, the other always.
    public final void A08(boolean resumed) {
        if (!resumed && this.A04 != null) {
            this.A04.A0P();
        }
        if (this.A05 != null) {
            this.A05.A0P();
        }
    }
}
