/*
 * Holds one card whose whole item view is its button El, so the adapter reaches the button through
 * A0w with no lookup or cast.
 */
package com.facebook.ads.redexgen.X;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of one card of the full-screen carousel (its adapter CX): the card's call-to-action
 * button (A0w), which _5o asks to act for the card shown.
 */
public final class CQ extends RecyclerView.ViewHolder {
    public final El A00;

    public CQ(El button) {
        super(button);
        this.A00 = button;
    }

    public final El A0w() {
        return this.A00;
    }
}
