/*
 * Builds another toolbar form whose labels and mode-8 icon style come from the LA config A01, read
 * through A01.A36(). A RelativeLayout A09 holds a label A0A with the icon A07 to its right, sits
 * inside the row A08 and gets an oval background A05, or the rounded rectangle A06 once a label is
 * shown. A countdown child A04 and a countdown text A03 are created only when first needed, so
 * every method that touches them checks for null or calls A00 or A01 first. setToolbarActionMode
 * resets everything, then makes the toolbar visible only in modes 0, 1, 8 and 9; A0A switches it
 * to countdown display and A0C shows or hides the countdown text.
 */
package com.facebook.ads.redexgen.X;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class rv extends LinearLayout {
    public static String[] A0C = {"", "", "", "", "", "", "", ""};
    /**
     * Width and height of both the icon and the countdown child.
     */
    public static final int A0D = pv.A0H;
    /**
     * Current action mode; A0D and setToolbarActionMode depend on it.
     */
    public int A00;
    /**
     * Config supplying the label strings and the style stored in A02; A0B swaps it.
     */
    public LA A01;
    /**
     * Style used by getNtdIcon, refreshed from the config whenever A01 changes.
     */
    public int A02;
    public TextView A03;
    /**
     * Null until the first countdown; A0A creates it through A00.
     */
    public uD A04;
    /**
     * A05 is the default background; A06 replaces it while a label is shown.
     */
    public final GradientDrawable A05 = new GradientDrawable();
    public final GradientDrawable A06 = new GradientDrawable();
    public final ImageView A07;
    public final LinearLayout A08;
    public final RelativeLayout A09;
    public final TextView A0A;
    public final Hi A0B;

    /**
     * A02 is read from the config before layout because layout calls setToolbarActionMode, which
     * may call getNtdIcon.
     */
    public rv(Hi adContext, LA adConfig2, int actionMode) {
        super(adContext);
        this.A0B = adContext;
        this.A01 = adConfig2;
        this.A02 = this.A01.A36().A00();
        this.A07 = new ImageView(adContext);
        this.A08 = new LinearLayout(adContext);
        this.A09 = new RelativeLayout(adContext);
        this.A0A = new TextView(adContext);
        this.A00 = actionMode;
        A02();
    }

    /**
     * Both lazy creators do nothing once their view exists, so repeated calls add no duplicate
     * child.
     */
    private void A00() {
        if (this.A04 == null) {
            A05();
        }
    }

    private void A01() {
        if (this.A03 == null) {
            A06();
        }
    }

    /**
     * A05 is an oval; A06 is a rectangle whose eight radii, an x and y pair for each of the four
     * corners, are all 50.
     */
    private void A02() {
        this.A05.setShape(1);
        this.A05.setColor(Integer.MIN_VALUE);
        this.A06.setShape(0);
        this.A06.setColor(Integer.MIN_VALUE);
        this.A06.setCornerRadii(new float[]{50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f, 50.0f});
        A04();
        // The label is configured and added before the icon, whose layout rule refers to the
        // label's id.
        this.A09.addView(this.A0A);
        A03();
        this.A09.addView(this.A07);
        setToolbarActionMode(this.A00);
        setGravity(17);
        // A09 goes into A08 with horizontal margins of pv.A0e on each side.
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams2.setMargins(pv.A0e, 0, pv.A0e, 0);
        this.A08.addView(this.A09, layoutParams2);
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-2, -2);
        addView(this.A08, layoutParams3);
    }

    /**
     * Tints the icon white, gives it even padding and places it to the right of the label.
     */
    private void A03() {
        this.A07.setColorFilter(-1);
        this.A07.setPadding(pv.A0y, pv.A0y, pv.A0y, pv.A0y);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(A0D, A0D);
        layoutParams.addRule(1, this.A0A.getId());
        this.A07.setLayoutParams(layoutParams);
    }

    /**
     * White 12sp label with a weight-500 sans-serif face on API 28 and above, left padding only,
     * and vertical centering in A09.
     */
    private void A04() {
        this.A0A.setTextColor(-1);
        this.A0A.setTextSize(12.0f);
        if (Build.VERSION.SDK_INT >= 28) {
            this.A0A.setTypeface(Typeface.create(Typeface.SANS_SERIF, 500, false));
        }
        this.A0A.setPadding(pv.A0c, 0, 0, 0);
        qc.A0L(this.A0A);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.addRule(15);
        this.A0A.setLayoutParams(layoutParams);
    }

    // Created lazily, the first time a countdown is shown.
    private void A05() {
        // Created with the flag true and given fixed colors and a countdown text size of 15 times
        // px.A02; it starts gone.
        this.A04 = new uD(this.A0B, true);
        this.A04.A05(1308622847, -1, 255, false);
        this.A04.setCountdownTextSize((int) (px.A02 * 15.0f));
        this.A04.setVisibility(8);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(A0D, A0D);
        // Centered in A09, so it sits over the same area as the icon, which A0A makes invisible.
        layoutParams.addRule(13);
        this.A09.addView(this.A04, layoutParams);
    }

    /**
     * Bold 14sp white text with a drop shadow; weight 700 on API 28 and above, DEFAULT_BOLD below.
     */
    private void A06() {
        this.A03 = new TextView(this.A0B);
        this.A03.setTextColor(-1);
        this.A03.setTextSize(14.0f);
        if (Build.VERSION.SDK_INT >= 28) {
            this.A03.setTypeface(Typeface.create(Typeface.SANS_SERIF, 700, false));
        } else {
            this.A03.setTypeface(Typeface.DEFAULT_BOLD);
        }
        this.A03.setShadowLayer(2.0f, 1.0f, 1.0f, -16777216);
        this.A03.setVisibility(8);
        this.A03.setPadding(pv.A0c, 0, pv.A0c, 0);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 16;
        // Inserted at index 0 of A08, so it lies before A09 in the row.
        this.A08.addView(this.A03, 0, layoutParams);
    }

    /**
     * An empty or null label changes nothing, leaving the oval background and even icon padding
     * from setToolbarActionMode.
     */
    private void A07(String label) {
        if (TextUtils.isEmpty(label)) {
            return;
        }
        this.A0A.setText(label);
        this.A0A.setVisibility(0);
        if (A0C[0].charAt(24) != A0C[6].charAt(24)) {
            throw new RuntimeException();
        }
        A0C[1] = "";
        A0C[7] = "";
        // With a label shown, the icon loses its left padding and A09 takes the rounded rectangle
        // background so label and icon share one shape.
        this.A07.setPadding(0, pv.A0y, pv.A0y, pv.A0y);
        this.A09.setBackground(this.A06);
    }

    private qn getNtdIcon() {
        switch (this.A02) {
            case 1:
                return qn.ICON_SKIP;
            case 2:
                return qn.AD_NTD_CHEVRON_DOWN;
            case 6:
                return qn.AD_NTD_OPEN_APP_STORE;
            case 7:
                return qn.AD_NTD_OPEN_BROWSER;
            default:
                return qn.OTHER_SKIP;
        }
    }

    /**
     * A08 and A09 forward to A04 and do nothing before the first countdown has created it.
     */
    public final void A08() {
        if (this.A04 != null) {
            this.A04.A02();
        }
    }

    public final void A09() {
        if (this.A04 != null) {
            if (A0C[1].charAt(13) == A0C[7].charAt(13)) {
                throw new RuntimeException();
            }
            A0C[4] = "";
            A0C[2] = "";
            this.A04.A03();
        }
    }

    /**
     * Creates both countdown views if needed, then hides the background, label and countdown text
     * and keeps the icon's space with an invisible icon.
     */
    public final void A0A(int remaining, int total) {
        A01();
        A00();
        setVisibility(0);
        this.A09.setBackground(null);
        this.A07.setVisibility(4);
        this.A0A.setVisibility(8);
        if (this.A03 != null) {
            this.A03.setVisibility(8);
        }
        if (this.A04 != null) {
            // Percent done = 100 * (total - remaining) / total in float math; remaining 3 of total
            // 10 gives 70. A total of 0 gives an infinite or NaN value rather than an exception.
            this.A04.A04((100.0f * (total - remaining)) / total, remaining);
            this.A04.setVisibility(0);
        }
    }

    /**
     * Updates the config and style only; the icon and labels change on the next
     * setToolbarActionMode.
     */
    public final void A0B(LA adConfig2) {
        this.A01 = adConfig2;
        this.A02 = this.A01.A36().A00();
    }

    /**
     * Does nothing until A03 exists; false hides the countdown text and makes the whole toolbar
     * invisible.
     */
    public final void A0C(boolean visible) {
        if (this.A03 != null) {
            this.A03.setVisibility(visible ? 0 : 8);
            setVisibility(visible ? 0 : 4);
        }
    }

    /**
     * False only in modes 2 and 4.
     */
    public final boolean A0D() {
        return this.A00 != 2 && this.A00 != 4;
    }

    public int getToolbarActionMode() {
        return this.A00;
    }

    public void setActionClickListener(View.OnClickListener onClickListener) {
        setOnClickListener(onClickListener);
    }

    /**
     * Creates the countdown text if needed and shows it, even when the text is empty.
     */
    public void setCountdownText(String text) {
        A01();
        if (this.A03 != null) {
            this.A03.setText(text);
            this.A03.setVisibility(0);
        }
    }

    /**
     * Zero or negative seconds leave the current mode unchanged.
     */
    public void setInitialUnskippableSeconds(int seconds) {
        if (seconds > 0) {
            setToolbarActionMode(2);
        }
    }

    /**
     * The mode is reported through A0B.A0F() and stored before the view is reset.
     */
    public void setToolbarActionMode(int actionMode) {
        qn icon;
        this.A0B.A0F().AHK(actionMode);
        this.A00 = actionMode;
        // The toolbar starts invisible; only modes 0, 1, 8 and 9 make it visible again below.
        setVisibility(4);
        this.A0A.setVisibility(8);
        if (this.A01.A2Z()) {
            if (A0C[0].charAt(24) != A0C[6].charAt(24)) {
                throw new RuntimeException();
            }
            A0C[1] = "";
            A0C[7] = "";
        }
        // Any countdown display from A0A is undone: A04 hidden, icon shown, oval background and
        // even padding restored.
        if (this.A04 != null) {
            this.A04.setVisibility(8);
        }
        this.A07.setVisibility(0);
        this.A09.setBackground(this.A05);
        this.A07.setPadding(pv.A0y, pv.A0y, pv.A0y, pv.A0y);
        switch (actionMode) {
            case 0:
                icon = qn.NAV_CROSS;
                setVisibility(0);
                break;
            case 1:
                icon = qn.ICON_SKIP;
                // Modes 1, 8 and 9 each take their label from a different A36() getter; A07 shows
                // it only if it is non-empty.
                A07(this.A01.A36().A0A());
                setVisibility(0);
                break;
            case 8:
                icon = getNtdIcon();
                A07(this.A01.A36().A06());
                // When A2Z() is true, mode 8 hides the countdown text; A0C(false) also makes the
                // toolbar invisible, so setVisibility(0) must come after it.
                boolean hidesCountdown = this.A01.A2Z();
                if (A0C[3].charAt(16) != '1') {
                    throw new RuntimeException();
                }
                A0C[1] = "";
                A0C[7] = "";
                if (hidesCountdown) {
                    A0C(false);
                }
                setVisibility(0);
                break;
            case 9:
                icon = qn.OTHER_SKIP;
                A07(this.A01.A36().A05());
                setVisibility(0);
                break;
            // Any other mode, such as 2, gets NAV_CROSS and stays invisible.
            default:
                icon = qn.NAV_CROSS;
                break;
        }
        Bitmap bitmap = qo.A01(icon);
        this.A07.setImageBitmap(bitmap);
        // qc.A0H gets one code for mode 1, another for mode 8 and 1002 for all other modes.
        if (actionMode == 1) {
            qc.A0H(1005, this.A07);
        } else if (actionMode == 8) {
            qc.A0H(1009, this.A07);
        } else {
            if (A0C[0].charAt(24) != A0C[6].charAt(24)) {
                throw new RuntimeException();
            }
            A0C[5] = "";
            qc.A0H(1002, this.A07);
        }
    }
}
