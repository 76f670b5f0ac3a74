/*
 * Mutable recorder without locking; callers read its public fields directly after A06 has updated
 * them.
 */
package com.facebook.ads.redexgen.X;

import android.view.MotionEvent;
import android.view.View;

/**
 * The touch data recorder of an ad view (adview names it ImpressionEvent): the views make one
 * each and hand it to their call-to-action button with the render context. A06 records a touch
 * on the view (the count of touches A00 and where the last began, A01/A02); A05 marks the
 * impression as recorded, A07 tells whether it is.
 */
public final class qT {
    public int A00;
    public float A01;
    public float A02;
    public boolean A03;

    /**
     * Nothing sets A03 back to false, so the mark lasts for the life of this object.
     */
    public final void A05() {
        this.A03 = true;
    }

    /**
     * Only ACTION_DOWN counts, so moves and lifts leave the count and the point alone. The context
     * and both views are not read, and the point is in the coordinates of the view that received
     * the event.
     */
    public final void A06(Hi context, MotionEvent event, View root, View target) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.A00++;
            this.A01 = event.getX();
            this.A02 = event.getY();
        }
    }

    public final boolean A07() {
        return this.A03;
    }
}
