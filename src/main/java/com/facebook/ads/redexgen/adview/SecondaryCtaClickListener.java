/*
 * onClick reaches OverlayCtaAdView only through getCtaButton, passing A0E a name that
 * OverlayCtaAdView.decodeString produces from fixed arguments.
 */
package com.facebook.ads.redexgen.adview;

import android.view.View;

import com.facebook.ads.redexgen.X.oi;

/**
 * The media tap of OverlayCtaAdView when a remote switch gives it a separate handler (mv.A1J), as
 * ul is _6h's: it performs the call to action from the layout's own tap name.
 */
public final class SecondaryCtaClickListener implements View.OnClickListener {
    private final OverlayCtaAdView layout;

    public SecondaryCtaClickListener(OverlayCtaAdView layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        // When oi.A02 returns true, the tap is dropped before the button is touched.
        if (oi.A02(this)) {
            return;
        }
        try {
            layout.getCtaButton().A0E(OverlayCtaAdView.decodeString(0, 5, 75));
        } catch (Throwable th) {
            oi.A00(th, this);
        }
    }
}
