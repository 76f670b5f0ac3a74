package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Hi;

import android.view.View;
import android.widget.LinearLayout;

import java.util.Arrays;

public final class ActionToolbarView extends AdToolbar {
    public static byte[] encodedStrings;
    public ToolbarActionListener toolbarListener;
    public final NtdCountdownView actionBar;
    public Hi context;

    static {
        initEncodedStrings();
    }

    public static void initEncodedStrings() {
        encodedStrings = new byte[]{};
    }

    public static ToolbarActionListener getToolbarListenerOf(ActionToolbarView actionToolbarView) {
        return actionToolbarView.toolbarListener;
    }

    public static NtdCountdownView getActionBarOf(ActionToolbarView actionToolbarView) {
        return actionToolbarView.actionBar;
    }

    public static String decodeString(int i, int i2, int i3) {
        byte[] copyOfRange = Arrays.copyOfRange(encodedStrings, i, i2 + i);
        for (int i4 = 0; i4 < copyOfRange.length; i4++) {
            copyOfRange[i4] = (byte) ((copyOfRange[i4] - i3) - 5);
        }
        return new String(copyOfRange);
    }

    public ActionToolbarView(Hi adContext, AdConfig2 adConfig, int i) {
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

    @Override // com.facebook.ads.redexgen.adview.AdToolbar
    public void setToolbarListener(ToolbarActionListener toolbarActionListener) {
        this.toolbarListener = toolbarActionListener;
    }

    @Override // com.facebook.ads.redexgen.adview.AdToolbar
    public void setToolbarActionMode(int i) {
        this.actionBar.setToolbarActionMode(i);
    }

    @Override // com.facebook.ads.redexgen.adview.AdToolbar
    public void setPageDetails(AdImageAssets adImageAssets, String str, int i, AssetConfig assetConfig) {
        this.actionBar.setInitialUnskippableSeconds(i);
    }

    public void setInitialUnskippableSeconds(int skipCount) {
        this.actionBar.setInitialUnskippableSeconds(skipCount);
    }

    @Override // com.facebook.ads.redexgen.adview.AdToolbar
    public void setFullscreen(boolean z) {
    }

    @Override // com.facebook.ads.redexgen.adview.AdToolbar
    public void onShowLoading() {
    }

    @Override // com.facebook.ads.redexgen.adview.AdToolbar
    public void onHideLoading() {
    }

    @Override // com.facebook.ads.redexgen.adview.AdToolbar
    public void setProgressClickListener(View.OnClickListener onClickListener) {
    }

    @Override // com.facebook.ads.redexgen.adview.AdToolbar
    public void setProgressSpinnerInvisible(boolean z) {
    }

    @Override // com.facebook.ads.redexgen.adview.AdToolbar
    public boolean isInteractive() {
        return false;
    }

    @Override // com.facebook.ads.redexgen.adview.AdToolbar
    public void setPageDetailsVisible(boolean z) {
    }

    @Override // com.facebook.ads.redexgen.adview.AdToolbar
    public void setProgressImmediate(float f) {
    }

    @Override // com.facebook.ads.redexgen.adview.AdToolbar
    public void setProgressImage(IconType iconType) {
    }

    @Override // com.facebook.ads.redexgen.adview.AdToolbar
    public void setAdReportingVisible(boolean z) {
    }

    @Override // com.facebook.ads.redexgen.adview.AdToolbar
    public void setToolbarActionMessage(String str) {
    }

    @Override // com.facebook.ads.redexgen.adview.AdToolbar
    public ToolbarActionListener getToolbarListener() {
        return null;
    }

    @Override // com.facebook.ads.redexgen.adview.AdToolbar
    public int getToolbarActionMode() {
        return this.actionBar.getToolbarActionMode();
    }

    @Override // com.facebook.ads.redexgen.adview.AdToolbar
    public int getToolbarHeight() {
        return TOOLBAR_HEIGHT;
    }

    @Override // com.facebook.ads.redexgen.adview.AdToolbar
    public void setProgress(float f) {
    }

    @Override // com.facebook.ads.redexgen.adview.AdToolbar
    public void onPageChanged(AdColors adColors, boolean z) {
    }

    @Override // com.facebook.ads.redexgen.adview.AdToolbar
    public void setCTAClickListener(View.OnClickListener onClickListener) {
    }

    @Override // com.facebook.ads.redexgen.adview.AdToolbar
    public void setCTAClickListener(CtaButton ctaButton) {
    }

    @Override // com.facebook.ads.redexgen.adview.AdToolbar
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

    @Override // com.facebook.ads.redexgen.adview.AdToolbar
    public void onProgressUpdate(float f, int i) {
    }

    public final void bindAdData(AdConfig2 adConfig) {
        this.actionBar.setAdData(adConfig);
    }
}
