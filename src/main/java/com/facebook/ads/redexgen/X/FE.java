/*
 * Shows a dimmed, full-screen RelativeLayout over the ad and switches its single content child
 * between three states: a bottom sheet of hide, report and choices buttons (A0O), a full-height
 * result card (A0Q) and a padded option panel (A0R). Each state clears A00 before adding its view,
 * so only one of them is visible at a time. Button clicks go to the sI, sJ and sK listener
 * classes, and the card and panel report to the inherited A0D listener.
 */
package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.transition.ChangeBounds;
import android.transition.Explode;
import android.transition.TransitionSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class FE extends sC {
    /**
     * A03 is the base padding unit: 8 scaled by px.A02. Containers use it as vertical padding and
     * twice it as horizontal padding.
     */
    public static final int A03 = (int) (8.0f * px.A02);
    public final Hi A02;
    public final ga A01;
    public final RelativeLayout A00;

    public FE(Hi adContext, nG adEventBus, String placementId, fZ imageAssets, rA activityDelegate, r9 adPresenter) {
        super(adContext, adEventBus, placementId, imageAssets, activityDelegate, adPresenter);
        this.A02 = adContext;
        // The ga state comes from gb for the context's A02() value. Its getters supply the images,
        // texts and option lists for every state below.
        this.A01 = gb.A00(adContext.A02());
        Context context = getContext();
        this.A00 = new RelativeLayout(context);
        // The overlay fills the whole view, so a tap anywhere outside its content can reach it.
        addView(this.A00, new RelativeLayout.LayoutParams(-1, -1));
        qc.A0O(this.A00, -1728053248);
        // A tap on the dimmed background calls the listener's A5d only when mv.A2d holds.
        // Otherwise no click listener is set on the overlay.
        if (mv.A2d(adContext)) {
            this.A00.setOnClickListener(view -> {
                FE.this.A0D.A5d();
            });
        }
    }

    /**
     * Returns full-width params pinned to the parent's bottom (rule 12 is ALIGN_PARENT_BOTTOM).
     * fillHeight true gives a MATCH_PARENT (-1) height for the card; false gives WRAP_CONTENT (-2)
     * for the sheets.
     */
    public static RelativeLayout.LayoutParams A00(boolean fillHeight) {
        int height = fillHeight ? -1 : -2;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, height);
        params.addRule(12);
        return params;
    }

    private void A01() {
        new TransitionSet().setOrdering(0).addTransition(new ChangeBounds()).addTransition(new Explode());
    }

    @Override
    public final void A0O() {
        // The hide and report states are read before any button is built, so an entry whose option
        // list is empty can be left out of the sheet.
        ge hideState = this.A01.A0A();
        sR hideButton = new sR(this.A02);
        qc.A0H(1119, hideButton);
        // setInfo gets the icon type, then the image and the text for that entry from ga.
        hideButton.setInfo(qn.HIDE_AD, this.A01.A0H(), this.A01.A0G());
        hideButton.setOnClickListener(new sI(this));
        ge reportState = this.A01.A0B();
        sR reportButton = new sR(this.A02);
        qc.A0H(1120, reportButton);
        reportButton.setInfo(qn.REPORT_AD, this.A01.A0L(), this.A01.A0K());
        reportButton.setOnClickListener(new sJ(this));
        sR choicesButton = new sR(this.A02);
        qc.A0H(1121, choicesButton);
        // The choices entry has no second text and is always added, so the sheet holds one to
        // three rows.
        choicesButton.setInfo(qn.AD_CHOICES_ICON, this.A01.A0M(), "");
        choicesButton.setOnClickListener(new sK(this));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        Context context = getContext();
        LinearLayout buttonContainer = new LinearLayout(context);
        // Clickable, so taps on the sheet are consumed here and do not fall through to the
        // overlay's dismiss listener.
        buttonContainer.setClickable(true);
        // Orientation 1 stacks the buttons vertically.
        buttonContainer.setOrientation(1);
        int i = A03;
        buttonContainer.setPadding(i * 2, i, i * 2, i);
        qc.A0O(buttonContainer, -1);
        if (!hideState.A05().isEmpty()) {
            buttonContainer.addView(hideButton, layoutParams);
        }
        if (!reportState.A05().isEmpty()) {
            buttonContainer.addView(reportButton, layoutParams);
        }
        buttonContainer.addView(choicesButton, layoutParams);
        A01();
        // Old content is removed first so the overlay keeps a single child.
        this.A00.removeAllViews();
        this.A00.addView(buttonContainer, A00(false));
    }

    @Override
    public final boolean A0S() {
        return false;
    }

    @Override
    public final void A0P() {
        // Removes the current content before qc.A0K acts on this whole view.
        this.A00.removeAllViews();
        qc.A0K(this);
    }

    @Override
    public final void A0Q(ge displayState, gc displayMode) {
        // Mode gc.A04 changes nothing and also skips the superclass call.
        if (displayMode == gc.A04) {
            return;
        }
        // Only gc.A05 counts as report mode. Every other remaining mode uses the hide title, icon
        // and colour.
        boolean reportMode = displayMode == gc.A05;
        Hi adContext = this.A02;
        sE eventListener = this.A0D;
        // The builder takes the mode's title (A0F for report, A0E otherwise), the shared A0D text
        // and the chosen state's A04 value.
        s9 builder = new s9(adContext, eventListener).A0H(reportMode ? this.A01.A0F() : this.A01.A0E()).A0G(this.A01.A0D()).A0E(displayState.A04());
        qn iconType = qn.HIDE_AD;
        if (reportMode) {
            iconType = qn.REPORT_AD;
        }
        // The two ints are the colours passed to A0C for report and hide respectively.
        s9 styledBuilder = builder.A0D(iconType).A0C(reportMode ? -552389 : -13272859);
        String label = "";
        // A0C may be null; in that case the card gets an empty label.
        if (this.A0C != null) {
            label = this.A0C.A01();
        }
        sA adCardView = styledBuilder.A0F(label).A0L();
        qc.A0O(adCardView, -1);
        qc.A0X(this);
        this.A00.removeAllViews();
        // Unlike the sheets, the card fills the overlay's height. The superclass call runs only
        // after the card is in place.
        this.A00.addView(adCardView, A00(true));
        super.A0Q(displayState, displayMode);
    }

    @Override
    public final void A0R(ge displayState, gc displayMode) {
        boolean reportMode = displayMode == gc.A05;
        // Report mode uses the report image A0L and otherwise the hide image A0H, matching the
        // buttons built in A0O.
        String imageUrl = reportMode ? this.A01.A0L() : this.A01.A0H();
        qn iconType = reportMode ? qn.REPORT_AD : qn.HIDE_AD;
        sU panel = new sU(this.A02, displayState, this.A0D, imageUrl, iconType);
        // Clickable for the same reason as the button sheet: taps on the panel are consumed here
        // and do not reach the overlay.
        panel.setClickable(true);
        qc.A0O(panel, -1);
        int i = A03;
        panel.setPadding(i * 2, i, i * 2, i);
        A01();
        this.A00.removeAllViews();
        this.A00.addView(panel, A00(false));
    }
}
