/*
 * Builds a horizontal toolbar view: an inner row A08 holds the icon A07 and the progress child
 * A0B, each A0F square, and the message TextView A09 follows it. setToolbarActionMode drives it
 * all: it reports the mode through A0A.A0F(), stores it in A00, re-runs A03 to pick visibilities
 * from the mode and the two flags A01 and A02, then sets the icon bitmap and toolbar visibility
 * per mode. Mode 8 also shows the stored text A04 in A09 with an icon chosen by getNtdIcon from
 * A03. A06 records whether A09 holds that mode-8 text, so leaving mode 8 clears only that text.
 */
package com.facebook.ads.redexgen.X;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class rt extends LinearLayout {
    public static String[] A0C = {"", "", "", "", "", "", "", ""};
    /**
     * These sizes are px.A02 times a base value, truncated to int; if px.A02 were 2.0, A0D would
     * be 30, A0E 20 and A0F 88.
     */
    public static final int A0D = (int) (px.A02 * 15.0f);
    public static final int A0E = (int) (px.A02 * 10.0f);
    public static final int A0F = (int) (px.A02 * 44.0f);
    /**
     * Current action mode; A03, A08, getNtdIcon and setToolbarActionMode all branch on it.
     */
    public int A00;
    /**
     * When true, A03 makes A0B invisible (it keeps its space) in modes 2 and 6.
     */
    public boolean A01 = false;
    /**
     * When true, A03 hides A0B as in A01 and removes the icon from layout wherever it would
     * otherwise be visible.
     */
    public boolean A02 = false;
    /**
     * Style read by getNtdIcon; set by setNTDStyle.
     */
    public int A03;
    /**
     * Text shown in A09 while in mode 8; starts empty, so nothing is shown until setNTDText
     * supplies some.
     */
    public String A04 = "";
    /**
     * True when A09 currently holds the mode-8 text rather than a message from setToolbarMessage.
     */
    public boolean A05;
    public boolean A06;
    public final ImageView A07;
    public final LinearLayout A08;
    public final TextView A09;
    public final Hi A0A;
    public final uD A0B;

    /**
     * A0B is built with useRedesignedStyle, so A05 must be stored before it; A00 must be set
     * before A01, which applies that mode.
     */
    public rt(Hi adContext, int toolbarDisplayMode, boolean useRedesignedStyle) {
        super(adContext);
        this.A0A = adContext;
        this.A05 = useRedesignedStyle;
        this.A07 = new ImageView(adContext);
        this.A07.setPadding(A0E, A0E, A0E, A0E);
        this.A0B = new uD(adContext, this.A05);
        this.A0B.setProgress(0.0f);
        this.A0B.setPadding(A0E, A0E, A0E, A0E);
        this.A09 = new TextView(adContext);
        setOrientation(0);
        this.A08 = new LinearLayout(adContext);
        this.A00 = toolbarDisplayMode;
        A01();
    }

    /**
     * Clears A09 only when it holds the mode-8 text, so a message from setToolbarMessage survives
     * mode changes.
     */
    private void A00() {
        if (!this.A06) {
            return;
        }
        this.A09.setText("");
        this.A09.setVisibility(8);
        this.A06 = false;
    }

    /**
     * setToolbarActionMode runs before the children are added; it only sets their properties, so
     * the order is harmless.
     */
    private void A01() {
        setToolbarActionMode(this.A00);
        LinearLayout.LayoutParams wrapContent = new LinearLayout.LayoutParams(-2, -2);
        setGravity(17);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(A0F, A0F);
        // A09 starts gone and stays so until a message or the mode-8 text is set.
        qc.A0b(this.A09, true, 16);
        this.A09.setTextColor(-1);
        this.A09.setVisibility(8);
        this.A08.addView(this.A07, layoutParams);
        this.A08.addView(this.A0B, layoutParams);
        addView(this.A08, wrapContent);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams2.gravity = 17;
        addView(this.A09, layoutParams2);
    }

    /**
     * Null or empty A04 leaves A09 and A06 untouched.
     */
    private void A02() {
        if (TextUtils.isEmpty(this.A04)) {
            return;
        }
        this.A09.setText(this.A04);
        this.A09.setVisibility(0);
        this.A06 = true;
    }

    // The progress view is shown only in modes 2 and 6; the icon is hidden while it shows.
    private void A03() {
        int iconVisibility = 0;
        boolean showsProgress;
        // Only modes 2 and 6 show A0B.
        if (this.A00 != 2 && this.A00 != 6) {
            showsProgress = false;
        } else {
            showsProgress = true;
        }
        // A0B is gone outside modes 2 and 6, and within them invisible if A01 or A02 is set.
        // Example: mode 2 with A02 true makes A0B invisible and, below, the icon gone.
        this.A0B.setVisibility(showsProgress ? !this.A01 && !this.A02 ? 0 : 4 : 8);
        // Mode 5 keeps the icon's space but hides it; modes 2 and 6 remove it from layout; every
        // other mode shows it unless A02 is set.
        if (this.A00 == 5) {
            iconVisibility = 4;
        } else if (showsProgress) {
            iconVisibility = 8;
        }
        if (this.A02 && iconVisibility == 0) {
            iconVisibility = 8;
        }
        this.A07.setVisibility(iconVisibility);
        if (A0C[4].charAt(13) == 'C') {
            throw new RuntimeException();
        }
        A0C[5] = "";
    }

    /**
     * Maps A03 styles 1, 2, 6 and 7 to their icons; any other value, including the default 0,
     * gives OTHER_SKIP.
     */
    private qn getNtdIcon() {
        switch (this.A03) {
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
     * Only hides the toolbar; the next setToolbarActionMode makes it visible again.
     */
    public final void A04() {
        setVisibility(4);
    }

    public final void A05(float progress, int countdown) {
        this.A0B.A04(progress, countdown);
    }

    /**
     * The icon tint and both colors passed to A0B come from one color from adColors; fadedText
     * instead gives the text gx.A02(-1, 110).
     */
    public final void A06(fN adColors, boolean alternate, boolean fadedText) {
        int color = adColors.A05(alternate);
        this.A0B.A05(gx.A02(color, 77), color, 110, true);
        this.A07.setColorFilter(color);
        if (fadedText) {
            this.A09.setTextColor(gx.A02(-1, 110));
        } else {
            this.A09.setTextColor(color);
        }
    }

    /**
     * Checks the text, not the visibility, so it is still true after
     * setToolbarMessageEnabled(false).
     */
    public final boolean A07() {
        return !TextUtils.isEmpty(this.A09.getText().toString());
    }

    /**
     * False only in modes 2 and 4.
     */
    public final boolean A08() {
        return this.A00 != 2 && this.A00 != 4;
    }

    public int getToolbarActionMode() {
        return this.A00;
    }

    public void setActionClickListener(View.OnClickListener onClickListener) {
        setOnClickListener(onClickListener);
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
     * The icon changes at once only in mode 8; otherwise the style is used the next time mode 8 is
     * set.
     */
    public void setNTDStyle(int style) {
        this.A03 = style;
        if (this.A00 == 8) {
            this.A07.setImageBitmap(qo.A01(getNtdIcon()));
        }
    }

    /**
     * As with the style, the text shows at once only in mode 8; an empty text there leaves the old
     * A09 text as it was.
     */
    public void setNTDText(String text) {
        this.A04 = text;
        if (this.A00 == 8) {
            A02();
        }
    }

    public void setProgress(float progress) {
        this.A0B.setProgressWithAnimation(progress);
    }

    public void setProgressClickListener(View.OnClickListener onClickListener) {
        this.A0B.setOnClickListener(onClickListener);
    }

    public void setProgressImage(qn icon) {
        this.A0B.setImage(icon);
    }

    /**
     * Clearing the animation first stops a running animated update from overriding the value set
     * here.
     */
    public void setProgressImmediate(float progress) {
        this.A0B.clearAnimation();
        this.A0B.setProgress(progress);
    }

    /**
     * Both flag setters re-run A03 so the visibilities reflect the new flag at once.
     */
    public void setProgressSpinnerInvisible(boolean invisible) {
        this.A01 = invisible;
        A03();
    }

    public void setSkipIconSuppressed(boolean suppressed) {
        this.A02 = suppressed;
        A03();
    }

    /**
     * The mode is reported and stored before A03 runs, since A03 reads A00.
     */
    public void setToolbarActionMode(int actionMode) {
        this.A0A.A0F().AHK(actionMode);
        this.A00 = actionMode;
        A03();
        // The toolbar is made visible and the icon's alpha and padding are reset, so changes made
        // by modes 4 and 7 do not carry over to the next mode.
        setVisibility(0);
        this.A07.setImageAlpha(255);
        this.A07.setPadding(A0E, A0E, A0E, A0E);
        // Leaving mode 8 removes its text; a plain message stays because A00 checks A06.
        if (actionMode != 8) {
            A00();
        }
        qn icon;
        switch (actionMode) {
            case 0:
                icon = qn.CROSS;
                break;
            case 1:
                if (!this.A05) {
                    icon = qn.SKIP_ARROW;
                } else {
                    icon = qn.REDESIGN_SKIP_ICON;
                }
                break;
            case 3:
                icon = qn.MINIMIZE_ARROW;
                break;
            // Mode 4 hides both the icon and the whole toolbar; the visibility step below does not
            // undo this.
            case 4:
                icon = qn.CROSS;
                this.A07.setVisibility(8);
                setVisibility(8);
                break;
            case 5:
                icon = qn.CROSS;
                break;
            case 6:
                icon = qn.CROSS;
                break;
            // Mode 7 fades the icon to alpha 110 and uses the larger A0D padding, which shrinks
            // the image inside the same A0F square.
            case 7:
                icon = qn.CROSS;
                this.A07.setImageAlpha(110);
                this.A07.setPadding(A0D, A0D, A0D, A0D);
                break;
            // Mode 8 takes its icon from getNtdIcon and shows A04 in A09 if it is non-empty.
            case 8:
                icon = getNtdIcon();
                if (A0C[4].charAt(13) == 'C') {
                    throw new RuntimeException();
                }
                A0C[6] = "";
                A0C[2] = "";
                A02();
                break;
            default:
                icon = qn.CROSS;
                break;
        }
        // Unlisted modes such as 2 fall to the default CROSS bitmap, though A03 has already hidden
        // the icon in mode 2.
        this.A07.setImageBitmap(qo.A01(icon));
        // Modes 1 and 8 each pass their own code to qc.A0H and force the toolbar visible; every
        // other mode passes 1002 and keeps the visibility set above.
        if (actionMode == 1) {
            qc.A0H(1005, this.A07);
            setVisibility(0);
        } else if (actionMode != 8) {
            qc.A0H(1002, this.A07);
        } else {
            qc.A0H(1009, this.A07);
            setVisibility(0);
        }
    }

    /**
     * Empty or null text hides A09; clearing A06 marks it as a plain message, so mode changes
     * leave it alone.
     */
    public void setToolbarMessage(String message) {
        this.A09.setText(message);
        this.A09.setVisibility(TextUtils.isEmpty(message) ? 8 : 0);
        this.A06 = false;
    }

    /**
     * false makes A09 invisible but keeps its space; true shows it even if its text is empty.
     */
    public void setToolbarMessageEnabled(boolean enabled) {
        this.A09.setVisibility(enabled ? 0 : 4);
    }
}
