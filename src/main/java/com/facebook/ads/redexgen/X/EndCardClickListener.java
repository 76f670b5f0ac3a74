/*
 * Turns a tap anywhere it is attached into a click on the card's call-to-action button, which it
 * fetches from hI.getCtaButton at the time of the tap.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

/**
 * A tap on the panorama end card hI's panel (only when mv.A1C lets the whole card be tapped):
 * taps its call-to-action button.
 */
public final class EndCardClickListener implements View.OnClickListener {
    public final hI A00;

    public EndCardClickListener(hI endCard) {
        this.A00 = endCard;
    }

    @Override
    public final void onClick(View view) {
        El button = hI.getCtaButton(this.A00);
        // Nothing happens if the card has no button when the tap arrives.
        if (button != null) {
            button.performClick();
        }
    }
}
