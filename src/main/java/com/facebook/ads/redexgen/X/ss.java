/*
 * Lays out, with equal pv.A00 padding, a square ad-choices icon of side pv.A04 and, only when
 * style.A00 is true, a white 12sp label holding adConfig.A35().A00(); the label view is built
 * either way. The constructor ends with A0P, so a new banner reacts to taps at once.
 */
package com.facebook.ads.redexgen.X;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The corner banner of an ad (built by sx.A01): the ad-choices icon and, for the advertiser style,
 * the advertiser's name. A tap tells the host (nO) about it.
 */
public final class ss extends LinearLayout {
    public final ImageView A00;
    public final TextView A01;
    public final nO A02;
    public final sv A03;

    public ss(Hi context, LA adConfig, nO viewManager, sv placement, su style) {
        super(context);
        this.A02 = viewManager;
        this.A03 = placement;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        qc.A0W(this, qc.A06(0x66000000, pv.A0y));
        setPadding(pv.A00, pv.A00, pv.A00, pv.A00);
        this.A00 = new ImageView(context);
        this.A00.setImageBitmap(qo.A01(qn.AD_CHOICES_ICON));
        addView(this.A00, new LayoutParams(pv.A04, pv.A04));
        this.A01 = new TextView(context);
        this.A01.setTextColor(Color.WHITE);
        this.A01.setTextSize(12.0f);
        if (style.A00) {
            // This needs a non-null A35(); su.A00 yields true only when A35() and its A00() are
            // both non-null.
            this.A01.setText(adConfig.A35().A00());
            this.A01.setPadding(pv.A00, 0, pv.A00, 0);
            addView(this.A01);
        }
        A0P();
    }

    // Stops reacting to taps (the ad is paused).
    public final void A0O() {
        setOnClickListener(null);
        // Clearing the listener alone leaves the view clickable, hence the explicit
        // setClickable(false).
        setClickable(false);
    }

    // Reacts to taps again: a tap tells the host.
    public final void A0P() {
        // With a null A02 no listener is set, so a banner paused by A0O stays unclickable; a
        // non-null listener makes the view clickable again.
        if (this.A02 != null) {
            setOnClickListener(view -> this.A02.A04(nN.A0J, null));
        }
    }
}
