package com.facebook.ads.redexgen.X;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The toolbar of the full-screen HTML/playable ad (FM) and of the full-screen ad views: the page's
 * icon and name, a progress spinner while the content loads, and the action button (a cross). A0H
 * holds the button back behind a count of the seconds left; A0F pauses the count, A0G resumes it.
 */
public final class Fl extends r2 {
    public final uP A03;
    public final TextView A04;
    public final ProgressBar A05;
    public final TextView A06;
    public final ImageView A07;
    public final Handler A08 = new Handler(Looper.getMainLooper());
    public int A09;
    public final Runnable A0A = this::A0I;

    public Fl(Hi context, LA adData, int mode) {
        super(context);
        setMinimumHeight(A00);
        setPadding(pv.A0y, pv.A0y, pv.A0y, pv.A0y);
        this.A03 = new uP(context);
        this.A03.setRadius(pv.A0g);
        addView(this.A03, new LinearLayout.LayoutParams(pv.A0o, pv.A0o));
        this.A04 = new TextView(context);
        this.A04.setMaxLines(1);
        this.A04.setEllipsize(TextUtils.TruncateAt.END);
        this.A04.setPadding(pv.A0y, 0, pv.A0y, 0);
        addView(this.A04, new LinearLayout.LayoutParams(0, -2, 1.0f));
        this.A05 = new ProgressBar(context);
        addView(this.A05, new LinearLayout.LayoutParams(pv.A0o, pv.A0o));
        this.A06 = new TextView(context);
        this.A06.setVisibility(View.GONE);
        this.A06.setPadding(pv.A0y, 0, pv.A0y, 0);
        addView(this.A06, new LinearLayout.LayoutParams(-2, -2));
        this.A07 = new ImageView(context);
        this.A07.setImageBitmap(qo.A01(qn.CROSS));
        addView(this.A07, new LinearLayout.LayoutParams(pv.A0o, pv.A0o));
        A0C(this.A07);
        setToolbarActionMode(mode);
    }

    // Counts remainingSeconds of totalSeconds down before the action button shows.
    public final void A0H(int totalSeconds, int remainingSeconds) {
        this.A09 = Math.min(totalSeconds, remainingSeconds);
        this.A08.removeCallbacks(this.A0A);
        A0I();
    }

    public final void A0F() {
        this.A08.removeCallbacks(this.A0A);
    }

    public final void A0G() {
        this.A08.removeCallbacks(this.A0A);
        if (this.A09 > 0) {
            this.A08.postDelayed(this.A0A, 1000L);
        }
    }

    // One step of the count: shows the seconds left, or the button once none are.
    private void A0I() {
        if (this.A09 <= 0) {
            this.A06.setVisibility(View.GONE);
            this.A07.setVisibility(View.VISIBLE);
            return;
        }
        this.A07.setVisibility(View.GONE);
        this.A06.setVisibility(View.VISIBLE);
        this.A06.setText(String.valueOf(this.A09));
        this.A09--;
        this.A08.postDelayed(this.A0A, 1000L);
    }

    @Override
    public final void A0D(fN colors, boolean overMedia) {
        this.A04.setTextColor(colors.A0A(overMedia));
        this.A06.setTextColor(colors.A0A(overMedia));
    }

    @Override
    public final void setPageDetails(fZ pageDetails, String clientToken, int ctaDelaySeconds, fi assets) {
        this.A04.setText(pageDetails.A00());
        new Et(this.A03, getContext()).A04().A07(pageDetails.A01());
    }

    @Override
    public final void setPageDetailsVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        this.A03.setVisibility(visibility);
        this.A04.setVisibility(visibility);
    }

    @Override
    public final void setProgressSpinnerInvisible(boolean invisible) {
        this.A05.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
    }
}
