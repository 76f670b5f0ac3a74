/*
 * The constructor adds a centred countdown label that starts hidden and a cross button that starts
 * visible. showProgress then switches between them so that exactly one shows after each call.
 * adData and toolbarActionMode are only stored here and read back.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.LA;
import com.facebook.ads.redexgen.X.pv;
import com.facebook.ads.redexgen.X.qn;
import com.facebook.ads.redexgen.X.qo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The action part of the toolbar Fl: the seconds left before the action button (a cross) may be
 * tapped, then the button. The host's timer hands in the count (showProgress: seconds elapsed of
 * the total); the view keeps the toolbar's action mode.
 */
public final class NtdCountdownView extends FrameLayout {
    public final TextView countdownText;
    public final ImageView actionButton;
    public LA adData;
    public int toolbarActionMode;

    public NtdCountdownView(Hi context, LA adData, int toolbarActionMode) {
        super(context);
        this.adData = adData;
        this.toolbarActionMode = toolbarActionMode;
        this.countdownText = new TextView(context);
        // Hidden at first, so until showProgress is called only the button shows.
        this.countdownText.setVisibility(View.GONE);
        this.countdownText.setPadding(pv.A0y, 0, pv.A0y, 0);
        addView(this.countdownText, new LayoutParams(-2, -2, android.view.Gravity.CENTER));
        this.actionButton = new ImageView(context);
        this.actionButton.setImageBitmap(qo.A01(qn.CROSS));
        // The button is pv.A0o square with no gravity, so it sits at the frame's top-left corner.
        addView(this.actionButton, new LayoutParams(pv.A0o, pv.A0o));
    }

    public void setActionClickListener(View.OnClickListener listener) {
        this.actionButton.setOnClickListener(listener);
    }

    public void setToolbarActionMode(int mode) {
        this.toolbarActionMode = mode;
    }

    public int getToolbarActionMode() {
        return this.toolbarActionMode;
    }

    public void setAdData(LA adData) {
        this.adData = adData;
    }

    // Holds the button back for the given seconds.
    public void setInitialUnskippableSeconds(int seconds) {
        // This is zero seconds elapsed of the total, so a total of 0 or less shows the button at
        // once.
        showProgress(0, seconds);
    }

    public void showProgress(int elapsedSeconds, int totalSeconds) {
        // For example, a total of 5 with 2 elapsed leaves 3: the label reads "3" and the button is
        // gone. At 5 elapsed or later, secondsLeft is 0 or less and the button returns.
        int secondsLeft = totalSeconds - elapsedSeconds;
        if (secondsLeft <= 0) {
            this.countdownText.setVisibility(View.GONE);
            this.actionButton.setVisibility(View.VISIBLE);
            return;
        }
        this.actionButton.setVisibility(View.GONE);
        this.countdownText.setVisibility(View.VISIBLE);
        this.countdownText.setText(String.valueOf(secondsLeft));
    }

    // The count runs on the host's timer, which pauses and resumes itself; the view keeps showing
    // what it was last handed.
    public void resetCountdown() {
    }

    public void stopCountdown() {
    }
}
