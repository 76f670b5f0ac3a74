/*
 * setPageDetails only keeps the fZ in a public field. No child view is added, so the layout stays
 * empty whatever is set.
 */
package com.facebook.ads.redexgen.adview;

import android.widget.LinearLayout;

import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.fZ;

/**
 * The ad's page details (fZ, LA.A35()) as OverlayCtaAdView and LinearCtaAdView place them over
 * their button. Written bare: what it shows is not in the tree.
 */
public final class PageDetailsView extends LinearLayout {
    public fZ pageDetails;

    public PageDetailsView(Hi context) {
        super(context);
    }

    public void setPageDetails(fZ pageDetails) {
        this.pageDetails = pageDetails;
    }
}
