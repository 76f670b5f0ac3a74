/*
 * Built once with its title and colours, the page holds a one-shot listener. The first onLayout
 * after the listener is set posts it to the view's queue and raises A02, and no later layout posts
 * it again.
 */
package com.facebook.ads.redexgen.X;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The intro page of a full-screen ad (built by rp): the ad's title centred on the page colours.
 * Once it has been laid out on screen for the first time it tells its listener (A04), which then
 * shows the ad.
 */
public final class rn extends LinearLayout {
    public final TextView A00;
    public Runnable A01;
    public boolean A02;

    public rn(Hi context, fZ titleInfo, fN colors) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        this.A00 = new TextView(context);
        this.A00.setGravity(Gravity.CENTER);
        this.A00.setTextSize(20.0F);
        if (titleInfo != null) {
            this.A00.setText(titleInfo.A00());
        }
        if (colors != null) {
            setBackgroundColor(colors.A0A(false));
            this.A00.setTextColor(colors.A09(false));
        }
        addView(this.A00, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * A listener set after the first layout still fires on the next layout pass, because A02 only
     * turns on when a listener is posted.
     */
    public final void A04(Runnable initialLoadListener) {
        this.A01 = initialLoadListener;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!this.A02 && this.A01 != null) {
            // A02 is raised before posting, so a second layout before the post runs queues nothing
            // more; post moves the call out of the layout pass.
            this.A02 = true;
            post(this.A01);
        }
    }
}
