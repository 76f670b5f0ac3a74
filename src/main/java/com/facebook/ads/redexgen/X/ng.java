/*
 * A0H is the builder: it stores the button in A02, so A0I returns null until A0H has run. It
 * returns a new black FrameLayout holding the button, if any, and a close ImageView. The static
 * A06 and A07 accessors expose the context and listener to the close button's
 * ControllerClickListener, which is given this page. Every call to A0H builds a new card and
 * replaces A02. A0L only stores a flag, and A0J and A0K do nothing.
 */
package com.facebook.ads.redexgen.X;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.ads.redexgen.adview.ControllerClickListener;

/**
 * The plain end card of a full-screen video ad view (_5y shows it instead of the gallery card v3
 * when its ad asks for one): A0H builds the card around the view's call-to-action button, centred,
 * with a close button in the top corner whose tap (ControllerClickListener) is logged to the
 * context's event log and told to the ad activity (A07), as v3's close button does. A0I hands the
 * button out for the view's own call to action.
 */
public final class ng {
    public final Hi A00;
    public final r9 A01;
    public El A02;
    public boolean A03;

    public ng(Hi context, LA adData, nO eventDispatcher, nG eventManager, c2 viewabilityChecker,
            qT touchDataRecorder, r9 listener) {
        // Only the context and listener are kept; the other constructor arguments go unused.
        this.A00 = context;
        this.A01 = listener;
    }

    public static Hi A06(ng page) {
        return page.A00;
    }

    public static r9 A07(ng page) {
        return page.A01;
    }

    public final View A0H(El actionButton) {
        this.A02 = actionButton;
        FrameLayout card = new FrameLayout(this.A00);
        card.setBackgroundColor(Color.BLACK);
        // A null button is allowed: the card then holds only the close button, and A0I later
        // returns null.
        if (actionButton != null) {
            actionButton.setV2Design(true);
            qc.A0K(actionButton);
            // wrap_content (-2) in both directions with CENTER gravity keeps the button at its own
            // size in the middle of the card.
            card.addView(actionButton, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        }
        ImageView closeButton = new ImageView(this.A00);
        qc.A0H(1002, closeButton);
        closeButton.setImageBitmap(qo.A01(qn.NAV_CROSS));
        // A white tint over the cross bitmap keeps it visible against the black background set
        // above.
        closeButton.setColorFilter(Color.WHITE);
        // Equal pv.A0y padding on all sides inside the fixed pv.A0H square below makes the drawn
        // cross smaller than the area that takes the tap.
        closeButton.setPadding(pv.A0y, pv.A0y, pv.A0y, pv.A0y);
        closeButton.setOnClickListener(new ControllerClickListener(this));
        // END is layout-direction aware, so in a right-to-left layout the close button sits in the
        // top left instead of the top right.
        card.addView(closeButton, new FrameLayout.LayoutParams(pv.A0H, pv.A0H, Gravity.END | Gravity.TOP));
        return card;
    }

    public final El A0I() {
        return this.A02;
    }

    // The card's flag (false from _5y), as v3.A0K keeps its own; nothing reads it.
    public final void A0L(boolean flag) {
        this.A03 = flag;
    }

    // The host's release (A0J) and pause (A0K): the card holds nothing to release or pause.
    public final void A0J() {
    }

    public final void A0K(boolean explicit) {
    }
}
