/*
 * Lays out a horizontal, vertically centred row of a fixed 56 dp height and wires the action
 * button. A subclass builds its own views and must hand its button to A0C, or taps never reach the
 * listener. The mode is a plain int that the listener reads back at each tap, so the host can
 * change what the button does without rewiring it.
 */
package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The toolbar across the top of a full-screen ad (adview calls it AdToolbar). It keeps the action
 * mode its host sets (the hosts use 0, 1, 2 and 8) and tells its listener (r1) of each tap on its
 * action button; the subclasses (Fl and the others) make the views. A part a toolbar lacks leaves
 * its setter without effect.
 */
public abstract class r2 extends LinearLayout {
    public static final int A00 = (int) (px.A02 * 56.0f);
    public r1 A01;
    public int A02;

    public r2(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setToolbarListener(r1 listener) {
        this.A01 = listener;
    }

    /**
     * Any int is stored unchecked and takes effect at the next tap, when the listener reads it.
     */
    public void setToolbarActionMode(int mode) {
        this.A02 = mode;
    }

    public int getToolbarActionMode() {
        return this.A02;
    }

    /**
     * Always the fixed 56 dp of A00 (168 pixels at density 3), whatever the subclass lays out.
     */
    public int getToolbarHeight() {
        return A00;
    }

    // The margins the toolbar asks of its host; null when it takes the host's.
    public Rect getRequestedMargins() {
        return null;
    }

    // Taps on the action button go to the listener.
    public final void A0C(View actionButton) {
        // The listener is read at tap time, not when the button is wired, so setToolbarListener
        // may come before or after A0C; with no listener a tap does nothing.
        actionButton.setOnClickListener(view -> {
            if (this.A01 != null) {
                this.A01.ADh(this);
            }
        });
    }

    // Colours the toolbar for the ad's colour set.
    public void A0D(fN colors, boolean overMedia) {
    }

    // Whether the page details open the ad's page on a tap.
    public boolean A0E() {
        return false;
    }

    // Fg calls it once the footer banners are placed.
    public void resetToolbar() {
    }

    public void setCTAClickListener(View.OnClickListener listener) {
    }

    public void setFullscreen(boolean fullscreen) {
    }

    public void setPageDetails(fZ pageDetails, String clientToken, int ctaDelaySeconds, fi assets) {
    }

    public void setPageDetailsVisible(boolean visible) {
    }

    public void setProgress(float percent) {
    }

    public void setProgressImmediate(float percent) {
    }

    public void setProgressSpinnerInvisible(boolean invisible) {
    }

    public void setRemainingTime(int seconds) {
    }

    public void completeCountdown() {
    }
}
