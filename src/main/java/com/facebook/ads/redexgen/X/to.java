/*
 * Abstract, yet every method has a body: getCTAButton returns whatever A08 holds, null until a
 * subclass sets it, getExpandableLayout returns null, and A0l, A0m, A0j and setInfo do nothing, so
 * a subclass overrides only what it needs. A08 and A09 are public and mutable; tv_2 hides A09
 * directly.
 */
package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The details panel of a template layout (Ef.getAdDetailsView), built by the layout's A1k; the
 * layout places its content above it. A08 is the panel's call-to-action button, A09 the app icon
 * of the panels that show one.
 */
public abstract class to extends LinearLayout {
    public El A08;
    public uP A09;

    public to(Context context) {
        super(context);
    }

    public El getCTAButton() {
        return this.A08;
    }

    // The part of the panel the host's call-to-action animation opens out; the plain panel has none.
    public View getExpandableLayout() {
        // Callers must handle a null here unless a subclass overrides it.
        return null;
    }

    // Lays the panel out again for a new orientation; the plain panel keeps its layout.
    public void A0l(int orientation) {
    }

    // Tells the panel its host paused or resumed (A1b); the plain panel has nothing running.
    public void A0m(boolean active) {
    }

    // Drops what the panel still has pending when its host goes away.
    public void A0j() {
    }

    // The panel's content: the unit's details and app info, the client token, the icon url, and the
    // host's callbacks; the plain panel was given its content when built.
    public void setInfo(fL adDetails, fP adCreative, String clientToken, String iconUrl, q8 requestCallback,
            u7 listener) {
    }
}
