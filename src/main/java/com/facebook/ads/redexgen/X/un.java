/*
 * An abstract RelativeLayout holding the parts that ad overlay variants share: a CTA button (El)
 * and a title/description container (uV), both built in the constructor from the render context.
 * Colors are picked from the render context's orientation at construction, then picked again in
 * onConfigurationChanged and pushed to both children. Subclasses shape the children through the
 * boolean hooks the constructor reads, and override the empty lifecycle callbacks as needed. A00
 * and A01 build extra corner views that the caller adds.
 */
package com.facebook.ads.redexgen.X;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.RelativeLayout;

import java.util.HashMap;

public abstract class un extends RelativeLayout {
    public static final int A09 = pv.A0e;
    /**
     * Both sizes scale a fixed base of 28 and 32 by px.A02, and the int cast drops the fraction.
     */
    public static final int A0A = (int) (px.A02 * 28.0f);
    public static final int A0B = (int) (px.A02 * 32.0f);
    public final Hi A04;
    public final uV A07;
    public final El A06;
    public final nG A05;
    public final ur A08;
    /**
     * Null until setNtdHideCallback is called; getNtdHideCallback returns it as stored.
     */
    public um A01;
    /**
     * Stays null until A00 runs, which is why A1Q and A1b check it before use.
     */
    public ss A03;
    public fN A00;
    /**
     * Kept so onConfigurationChanged can pass the same flag back to the title/description
     * container.
     */
    public boolean A02;

    public abstract boolean A1g();

    public un(ur adRenderContext, boolean titleDescFlag) {
        super(adRenderContext.A06());
        this.A08 = adRenderContext;
        this.A04 = adRenderContext.A06();
        this.A05 = adRenderContext.A07();
        // Portrait (orientation 1) and landscape use different color sets
        fN colors = adRenderContext.A00() == 1 ? this.A08.A05().A31().A01() : this.A08.A05().A31().A00();
        this.A00 = colors;
        this.A02 = titleDescFlag;
        this.A06 = new El(this.A08.A06(), this.A08.A05(), colors, this.A08.A07(), this.A08.A0C(), this.A08.A0F(), this.A08.A0A(), this.A08.A09());
        // These hooks run inside the constructor, so a subclass override runs before that
        // subclass's own fields are set and must not rely on them.
        this.A06.setRoundedCornersEnabled(A03_2());
        this.A06.setViewShowsOverMedia(A0H());
        this.A06.setV2Design(A05());
        qc.A0H(1001, this.A06);
        this.A07 = new uV(this.A04, this.A00, this.A02, A04(), A0A());
        qc.A0L(this.A07);
    }

    /**
     * Stores the view from sx.A01 in A03 and sizes it to wrap its content. When A3S() is true it
     * sits top-left with pv.A0e left and pv.A0u top margins; otherwise it sits bottom-left with
     * pv.A0e left and bottom margins.
     */
    public final ss A00(Hi adContext, LA adConfig2, nO viewListener, sv viewCallback, r9 adEventLogger) {
        this.A03 = sx.A01(adContext, true, adConfig2, viewListener, adEventLogger, viewCallback, su.A00(adConfig2));
        qc.A0L(this.A03);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        if (adConfig2.A3S()) {
            layoutParams.setMargins(pv.A0e, pv.A0u, 0, 0);
            layoutParams.addRule(10);
            layoutParams.addRule(9);
        } else {
            layoutParams.setMargins(pv.A0e, 0, 0, pv.A0e);
            layoutParams.addRule(12);
            layoutParams.addRule(9);
        }
        this.A03.setLayoutParams(layoutParams);
        return this.A03;
    }

    public final boolean A05() {
        // If A32().A0I().A07() is null, the result is A2o() or A2q(); otherwise A2Z() alone
        // decides.
        if (this.A08.A05().A32().A0I().A07() == null) {
            return this.A08.A05().A2o() || this.A08.A05().A2q();
        }
        return this.A08.A05().A2Z();
    }

    public boolean A1i(boolean value) {
        return false;
    }

    /**
     * Unlike A00, the created view is not kept in a field, and it is always placed bottom-left
     * with pv.A0e margins.
     */
    public final sw A01(Hi adContext, sv viewCallback) {
        sw createdView = sx.A02(adContext, viewCallback, this.A08.A05());
        qc.A0L(createdView);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.setMargins(pv.A0e, 0, 0, pv.A0e);
        layoutParams.addRule(12);
        layoutParams.addRule(9);
        createdView.setLayoutParams(layoutParams);
        return createdView;
    }

    public final void A02(u7 ctaCallback) {
        getCtaButton().A0H(ctaCallback);
    }

    public boolean A03_2() {
        return true;
    }

    public boolean A04() {
        return true;
    }

    public boolean A0A() {
        return true;
    }

    public boolean A0H() {
        return true;
    }

    public ec A1P(String str) {
        return getCtaButton().A0E(str);
    }

    public void A1Q() {
        if (this.A03 != null) {
            this.A03.A0O();
        }
    }

    public void A1R() {
    }

    public void A1S() {
    }

    public void A1T() {
    }

    public void A1U() {
    }

    public void A1V() {
    }

    public void A1W(int value) {
    }

    public void A1X(fE adInfo, String str, double d, Bundle bundle) {
        // The last flag is true only when A1g() is false and d lies strictly between 0 and 1. So d
        // = 0.5 gives true, while d = 0 or d = 1.0 gives false.
        this.A07.A04(adInfo.A0J().A0G(), adInfo.A0J().A04(), null, false, !A1g() && d > 0.0d && d < 1.0d);
        this.A06.setCta(adInfo.A0K(), str, new HashMap());
    }

    public void A1Y(_5Y event) {
    }

    public void A1Z(BD bd) {
    }

    public void A1a(_5V event, int stateId) {
    }

    public void A1b(boolean active) {
        // Only a switch to inactive reaches A03.A0P; becoming active does nothing here.
        if (!active && this.A03 != null) {
            this.A03.A0P();
        }
    }

    public void A1c(boolean enabled) {
    }

    public boolean A1h(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public boolean A1d() {
        return false;
    }

    public boolean A1e() {
        return true;
    }

    public boolean A1f() {
        return false;
    }

    public Hi getAdContextWrapper() {
        return this.A04;
    }

    public nG getAdEventManager() {
        return this.A05;
    }

    public int getCloseButtonStyle() {
        return 0;
    }

    public fN getColors() {
        return this.A00;
    }

    public El getCtaButton() {
        return this.A06;
    }

    public um getNtdHideCallback() {
        return this.A01;
    }

    public uV getTitleDescContainer() {
        return this.A07;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Uses the same orientation rule as the constructor, then refreshes the CTA button and the
        // title/description container so both keep matching colors.
        this.A00 = newConfig.orientation == 1 ? this.A08.A05().A31().A01() : this.A08.A05().A31().A00();
        this.A06.setViewShowsOverMedia(A0H());
        this.A06.setUpButtonColors(this.A00);
        this.A07.A03(this.A00, this.A02);
    }

    public void setAccidentalClickCappingListener(ed listener) {
        getCtaButton().getCtaActionHelper().A09(listener);
    }

    public void setChainedWatchAndBrowseSkippableStatus(boolean skippable) {
    }

    public void setNtdHideCallback(um ntdCallback) {
        this.A01 = ntdCallback;
    }
}
