/*
 * Builds a toolbar whose only visible child is an NtdCountdownView action bar, pushed to the row's
 * end by a weighted spacer; most r2 hooks here do nothing. setPageDetails and
 * setInitialUnskippableSeconds set the seconds the bar starts from. Hosts then drive the bar
 * through A0H, A0F and A0G. Clicks on the bar reach ActionClickListener3, which holds this
 * toolbar, and the listener stored by setToolbarListener is read back through the static
 * getToolbarListenerOf.
 */
package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.adview.ActionClickListener3;
import com.facebook.ads.redexgen.adview.NtdCountdownView;

import android.view.View;
import android.widget.LinearLayout;

import java.util.Arrays;

public final class Fl extends r2 {
    public static byte[] encodedStrings;
    public r1 toolbarListener;
    public final NtdCountdownView actionBar;
    public Hi context;

    static {
        initEncodedStrings();
    }

    public static void initEncodedStrings() {
        encodedStrings = new byte[]{};
    }

    public static r1 getToolbarListenerOf(Fl toolbar) {
        return toolbar.toolbarListener;
    }

    public static NtdCountdownView getActionBarOf(Fl toolbar) {
        return toolbar.actionBar;
    }

    /**
     * Copies i2 bytes starting at i and subtracts i3 plus 5 from each one before building the
     * String.
     */
    public static String decodeString(int i, int i2, int i3) {
        byte[] copyOfRange = Arrays.copyOfRange(encodedStrings, i, i2 + i);
        for (int i4 = 0; i4 < copyOfRange.length; i4++) {
            copyOfRange[i4] = (byte) ((copyOfRange[i4] - i3) - 5);
        }
        return new String(copyOfRange);
    }

    /**
     * The spacer is added before the action bar. It has zero size and weight 1, so it takes all
     * the spare width, and with gravity 16 (CENTER_VERTICAL) the bar ends up vertically centred at
     * the end of the row.
     */
    public Fl(Hi adContext, LA adConfig, int i) {
        super(adContext);
        this.context = adContext;
        setGravity(16);
        addSpacerView();
        this.actionBar = new NtdCountdownView(this.context, adConfig, i);
        addActionBar();
    }

    private void addActionBar() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        this.actionBar.setContentDescription(decodeString(0, 8, 93));
        this.actionBar.setActionClickListener(new ActionClickListener3(this));
        addView(this.actionBar, layoutParams);
    }

    private void addSpacerView() {
        View view = new View(this.context);
        view.setLayoutParams(new LinearLayout.LayoutParams(0, 0, 1.0f));
        addView(view);
    }

    /**
     * The stored listener is reached through getToolbarListenerOf.
     */
    @Override // com.facebook.ads.redexgen.X.r2
    public void setToolbarListener(r1 listener) {
        this.toolbarListener = listener;
    }

    @Override // com.facebook.ads.redexgen.X.r2
    public void setToolbarActionMode(int i) {
        this.actionBar.setToolbarActionMode(i);
    }

    /**
     * Only i is used, as the bar's initial unskippable seconds; Fg.A0l passes A32().A0I().A04()
     * there, or 0 when A32() is null.
     */
    @Override // com.facebook.ads.redexgen.X.r2
    public void setPageDetails(fZ pageDetails, String str, int i, fi assets) {
        this.actionBar.setInitialUnskippableSeconds(i);
    }

    public void setInitialUnskippableSeconds(int skipCount) {
        this.actionBar.setInitialUnskippableSeconds(skipCount);
    }

    @Override // com.facebook.ads.redexgen.X.r2
    public void setFullscreen(boolean z) {
    }

    public void onShowLoading() {
    }

    public void onHideLoading() {
    }

    public void setProgressClickListener(View.OnClickListener onClickListener) {
    }

    @Override // com.facebook.ads.redexgen.X.r2
    public void setProgressSpinnerInvisible(boolean z) {
    }

    @Override // com.facebook.ads.redexgen.X.r2
    public boolean A0E() {
        return false;
    }

    @Override // com.facebook.ads.redexgen.X.r2
    public void setPageDetailsVisible(boolean z) {
    }

    @Override // com.facebook.ads.redexgen.X.r2
    public void setProgressImmediate(float f) {
    }

    public void setProgressImage(qn iconType) {
    }

    public void setAdReportingVisible(boolean z) {
    }

    public void setToolbarActionMessage(String str) {
    }

    public r1 getToolbarListener() {
        return null;
    }

    @Override // com.facebook.ads.redexgen.X.r2
    public int getToolbarActionMode() {
        return this.actionBar.getToolbarActionMode();
    }

    /**
     * Returns r2's A00 whatever the bar's content, so Fg sizes its toolbar and margins from it.
     */
    @Override // com.facebook.ads.redexgen.X.r2
    public int getToolbarHeight() {
        return A00;
    }

    @Override // com.facebook.ads.redexgen.X.r2
    public void setProgress(float f) {
    }

    @Override // com.facebook.ads.redexgen.X.r2
    public void A0D(fN colors, boolean z) {
    }

    @Override // com.facebook.ads.redexgen.X.r2
    public void setCTAClickListener(View.OnClickListener onClickListener) {
    }

    public void setCTAClickListener(El ctaButton) {
    }

    public void onAdLoaded() {
    }

    public final void pauseActionBar() {
        this.actionBar.resetCountdown();
    }

    public final void updateProgress(int i, int i2) {
        this.actionBar.showProgress(i, i2);
    }

    public final void resumeActionBar() {
        this.actionBar.stopCountdown();
    }

    // The names the X hosts (FM, FO) call: A0H shows the count (seconds elapsed of the total) that
    // holds the action button back, A0F/A0G go with the host's pause and resume.
    public final void A0H(int elapsedSeconds, int totalSeconds) {
        updateProgress(elapsedSeconds, totalSeconds);
    }

    public final void A0F() {
        pauseActionBar();
    }

    public final void A0G() {
        resumeActionBar();
    }

    public void onProgressUpdate(float f, int i) {
    }

    /**
     * Hands the ad config straight to the action bar through setAdData.
     */
    public final void bindAdData(LA adConfig) {
        this.actionBar.setAdData(adConfig);
    }
}
