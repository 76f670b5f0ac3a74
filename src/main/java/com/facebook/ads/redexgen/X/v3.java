/*
 * Builds a full-screen layout around an optional action button. It has a dimmed backdrop, a
 * centered column (icon, title, optional subtitle, button), a top bar with a cross-icon close
 * button, and optional corner badges. The constructor reads sizes and flags from the config object
 * and scales the base sizes once through A04, so every builder works in pixels. A0F is the entry
 * point: it calls the private builders in a fixed order, and that order is also the drawing order.
 * A0N picks an alternate style, tested by A0D(), that changes text sizes, padding, margins and
 * which views appear.
 */
package com.facebook.ads.redexgen.X;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Locale;

public final class v3 {
    public static byte[] A0O;
    public static String[] A0P = {"", "", "", "", "", "", "", ""};
    public final r9 A0M;
    public final Hi A0K;
    public final fL A0I;
    /**
     * Passed to qc.A06 with white for the action button's background. It starts as 10 scaled by
     * A0F, but A0B sets it to an unscaled 32 in the A0D() style.
     */
    public int A00;
    public final int A0F;
    public final nO A0L;
    public final LA A0G;
    public final o7 A0N;
    public int A03;
    /**
     * True when A0F received an icon; A0A then takes the second cooldown value from A0J.
     */
    public boolean A0B;
    public int A04;
    public int A05;
    public final fQ A0J;
    public final fA A0H;
    /**
     * Badge built by A07, kept so A0H and A0J can reach it; null until A0F creates it.
     */
    public ss A08;
    public ss A09;
    public boolean A0E;
    public int A07;
    public boolean A0C;
    public int A01;
    public int A06;
    /**
     * Read by A0A to enable the close button and its cooldown. Defaults to true and changes only
     * through A0K, so it must be set before A0F runs. It is not the same as the A0D() style check.
     */
    public boolean A0D;
    public El A0A;
    public int A02;

    static {
        A05();
    }

    public v3(Hi adContext, LA adConfig, nO viewManager, Handler handler, r9 adEventListener) {
        // Base sizes before scaling. A04 multiplies each by A0F, so with a factor of 3, A03
        // becomes 48 and A05 becomes 120.
        this.A03 = 16;
        this.A02 = 12;
        this.A01 = 10;
        this.A04 = 20;
        this.A05 = 40;
        this.A06 = 52;
        this.A00 = 10;
        this.A07 = 8;
        this.A0D = true;
        this.A0K = adContext;
        this.A0M = adEventListener;
        this.A0I = adConfig.A32().A0J();
        this.A0J = adConfig.A32().A0L();
        this.A0H = adConfig.A31();
        this.A0E = adConfig.A3R();
        this.A0C = adConfig.A3N();
        // Integer scale factor from the display metrics, used by A04.
        this.A0F = hD.A00(adContext.getResources().getDisplayMetrics());
        this.A0L = viewManager;
        this.A0G = adConfig;
        // Must run before any builder reads the sizes; a second call would scale them twice.
        this.A04();
        this.A0N = o7.A00(this.A0G.A1a());
    }

    public final View A0E(El actionButton) {
        if (actionButton != null) {
            actionButton.setV2Design(true);
        }
        if (A0P[7].charAt(24) == 100) {
            throw new RuntimeException();
        }
        A0P[0] = "";
        return this.A0F(actionButton, null);
    }

    public final View A0F(El actionButton, ImageView icon) {
        ImageView iconView = icon;
        this.A0A = actionButton;
        if (this.A0A != null) {
            this.A0A.A0G(this.A0G.A32().A0K());
        }
        this.A0B = iconView != null;
        FrameLayout root = new FrameLayout(this.A0K);
        root.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        uV titleRow = new uV(this.A0K, this.A0H.A01(), true, false, false);
        // A non-empty configured title wins; a null or empty one falls back to A0I.A0F()
        // lowercased in the device locale.
        String adTitle = this.A0G.A1n();
        boolean hasCustomTitle = adTitle != null && !adTitle.isEmpty();
        String title;
        if (hasCustomTitle) {
            title = adTitle;
        } else {
            title = this.A0I.A0F().toLowerCase(Locale.getDefault());
        }
        titleRow.A04(this.A0I.A0H(), title, null, false, false);
        // 17 is Gravity.CENTER (CENTER_HORIZONTAL 1 plus CENTER_VERTICAL 16).
        titleRow.setAlignment(17);
        titleRow.setTitleTextSize(this.A0D() ? 30 : 28);
        if (A0P[0].length() == 30) {
            throw new RuntimeException();
        }
        A0P[4] = "";
        titleRow.setDescriptionTextSize(this.A0D() ? 15 : 13);
        titleRow.A02();
        titleRow.setPadding(this.A05, 0, this.A05, 0);
        qc.A0H(1111, titleRow);
        LinearLayout wrapper = new LinearLayout(this.A0K);
        // Clickable even with no listener, so taps on the column are consumed rather than reaching
        // views behind it; v1 is attached only when mv.A1C allows.
        wrapper.setClickable(true);
        if (mv.A1C(this.A0K)) {
            wrapper.setOnClickListener(new v1(this, actionButton));
        }
        // The negative top padding pulls the column up by A04 pixels.
        wrapper.setPadding(0, -this.A04, 0, 0);
        wrapper.setOrientation(LinearLayout.VERTICAL);
        wrapper.setGravity(17);
        if (this.A0D()) {
            // Replaces any passed icon with a generated one; A0B was already set from the
            // argument, so this does not change the cooldown choice.
            iconView = this.A02();
        }
        if (iconView != null) {
            // addView throws IllegalStateException for a view that already has a parent, so the
            // icon is detached first.
            if (iconView.getParent() != null) {
                ((ViewGroup) iconView.getParent()).removeView(iconView);
            }
            wrapper.addView(iconView);
        }
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-2, -2);
        titleParams.setMargins(0, this.A03, 0, this.A07);
        // The same titleParams object is reused for the action button, so both get top margin A03
        // and bottom margin A07.
        wrapper.addView(titleRow, titleParams);
        TextView subtitle = this.A01();
        if (subtitle != null) {
            LinearLayout.LayoutParams subtitleParams = new LinearLayout.LayoutParams(-2, -2);
            subtitleParams.setMargins(0, this.A07, 0, this.A03);
            wrapper.addView(subtitle);
        }
        if (actionButton != null) {
            // Styles and detaches the button; the titleParams given to addView replace the
            // RelativeLayout params that A0B sets.
            this.A0B(actionButton);
            wrapper.addView(actionButton, titleParams);
            if (TextUtils.isEmpty(actionButton.getText())) {
                qc.A0I(actionButton);
            }
        }
        wrapper.setAlpha(1.0F);
        // Children are added in drawing order: backdrop, column, top bar, then badges. Later ones
        // sit on top and are offered touches first.
        this.A06(root);
        root.addView(wrapper);
        this.A0A(root, actionButton);
        LA config = this.A0G;
        if (A0P[1].charAt(10) == 'W') {
            throw new RuntimeException();
        }
        A0P[3] = "";
        if (config.A3F()) {
            this.A07(root);
        }
        LA indicatorConfig = this.A0G;
        if (A0P[4].charAt(31) != 'd') {
            throw new RuntimeException();
        }
        A0P[7] = "";
        // A09 and A08 both use the bottom-start corner, so at most one of them is added, and A3U
        // takes precedence.
        if (indicatorConfig.A3U()) {
            this.A09(root);
        } else if (this.A0G.A3T()) {
            this.A08(root);
        }
        return root;
    }

    public final El A0G() {
        return this.A0A;
    }

    /**
     * Builds a circular icon button. A tap sends a decoded string to the target through A0E and
     * hides the target as INVISIBLE, which keeps its layout space. It has the same size, padding
     * and top-end position as the close button.
     */
    private ImageView A00(El target) {
        Bitmap skipSource = qo.A01(qn.OTHER_SKIP);
        Bitmap closeBitmap = Bitmap.createScaledBitmap(skipSource, pv.A0e, pv.A0e, true);
        ImageView closeImage = new ImageView(this.A0K);
        closeImage.setImageBitmap(closeBitmap);
        closeImage.setColorFilter(-1);
        GradientDrawable bgDrawable = new GradientDrawable();
        bgDrawable.setShape(GradientDrawable.OVAL);
        bgDrawable.setColor(Color.parseColor(A03(0, 9, 15)));
        closeImage.setBackground(bgDrawable);
        closeImage.setPadding(pv.A0y, pv.A0y, pv.A0y, pv.A0y);
        closeImage.setOnClickListener((View.OnClickListener) targetView -> {
            target.A0E(A03(63, 4, 59));
            target.setVisibility(View.INVISIBLE);
        });
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(pv.A0H, pv.A0H, Gravity.END | Gravity.TOP);
        layoutParams.setMargins(0, 0, 0, 0);
        closeImage.setLayoutParams(layoutParams);
        closeImage.setVisibility(View.VISIBLE);
        return closeImage;
    }

    /**
     * Returns null when the text is null or empty; otherwise returns a centered white 13sp label.
     */
    private TextView A01() {
        if (TextUtils.isEmpty(this.A0G.A32().A0J().A09())) {
            return null;
        }
        TextView subtitle = new TextView(this.A0K);
        subtitle.setText(this.A0G.A32().A0J().A09());
        subtitle.setTextColor(Color.WHITE);
        subtitle.setTextSize(13.0F);
        subtitle.setGravity(Gravity.CENTER);
        return subtitle;
    }

    private boolean A0D() {
        return this.A0N == o7.A07;
    }

    private void A07(FrameLayout container) {
        FrameLayout layout = new FrameLayout(this.A0K);
        this.A08 = sx.A01(this.A0K, false, this.A0G, this.A0L, this.A0M, sv.A02, su.A00(this.A0G));
        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(-2, -2, Gravity.END | Gravity.BOTTOM);
        // The end margin is pv.A0n in the A0D() style and A04 otherwise.
        adParams.setMargins(0, 0, this.A0D() ? pv.A0n : this.A04, this.A03);
        ss adView = this.A08;
        if (A0P[6].length() == 4) {
            throw new RuntimeException();
        }
        A0P[4] = "";
        layout.addView(adView, adParams);
        container.addView(layout);
    }

    /**
     * Used only in the A0D() style: a circular icon pv.A04 pixels square whose image is loaded
     * through Et from A35().A01().
     */
    private uP A02() {
        uP icon = new uP(this.A0K);
        qc.A0O(icon, 0);
        icon.setFullCircleCorners(true);
        icon.setLayoutParams(new RelativeLayout.LayoutParams(pv.A04, pv.A04));
        qc.A0L(icon);
        new Et(icon, this.A0K).A04().A07(this.A0G.A35().A01());
        return icon;
    }

    private void A08(FrameLayout container) {
        FrameLayout layout = new FrameLayout(this.A0K);
        this.A09 = sx.A01(this.A0K, false, this.A0G, this.A0L, this.A0M, sv.A02, sy.A04);
        qc.A0L(this.A09);
        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(-2, -2, Gravity.START | Gravity.BOTTOM);
        adParams.setMargins(this.A04, 0, 0, this.A03);
        layout.addView(this.A09, adParams);
        container.addView(layout);
    }

    // Decodes a string stored in A0O.
    public static String A03(int offset, int length, int key) {
        // Each byte is XORed with key and 0x43, so with key 15 the byte 0x20 becomes 0x20 ^ 0x0F ^
        // 0x43 = 0x6C.
        byte[] bytes = Arrays.copyOfRange(A0O, offset, offset + length);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (bytes[i] ^ key ^ 0x43);
        }
        return new String(bytes);
    }

    /**
     * Unlike A07 and A08, this builder keeps no field for the indicator, so A0H and A0J never
     * reach it.
     */
    private void A09(FrameLayout container) {
        FrameLayout layout = new FrameLayout(this.A0K);
        sw indicator = sx.A02(this.A0K, sv.A02, this.A0G);
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(
            -2, -2, Gravity.START | Gravity.BOTTOM
        );
        indicatorParams.setMargins(this.A0D() ? pv.A0n : this.A04, 0, 0, this.A03);
        layout.addView(indicator, indicatorParams);
        container.addView(layout);
    }

    private void A04() {
        this.A03 *= this.A0F;
        this.A02 *= this.A0F;
        this.A01 *= this.A0F;
        this.A04 *= this.A0F;
        this.A05 *= this.A0F;
        this.A06 *= this.A0F;
        this.A00 *= this.A0F;
        this.A07 *= this.A0F;
    }

    public static void A05() {
        A0O = new byte[]{};
    }

    /**
     * Adds a full-size view at alpha 0.8 under the other views; the A0D() style skips it.
     */
    private void A06(FrameLayout container) {
        if (this.A0D()) {
            return;
        }
        View overlay = new View(this.A0K);
        overlay.setBackgroundColor(Color.parseColor(A03(9, 9, 126)));
        overlay.setAlpha(0.8F);
        container.addView(overlay, new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        ));
    }

    /**
     * Builds a full-width top bar padded by A06 at the top and by A02 at the end and bottom. It
     * holds the close button at top-end and, in some cases, the icon button from A00.
     */
    private void A0A(FrameLayout container, El actionButton) {
        FrameLayout wrapper = new FrameLayout(this.A0K);
        wrapper.setPadding(0, this.A06, this.A02, this.A02);
        if (this.A0E) {
            wrapper.setOnClickListener(new v2(this, actionButton));
        }
        Bitmap crossSource = qo.A01(qn.NAV_CROSS);
        Bitmap closeBitmap = Bitmap.createScaledBitmap(crossSource, pv.A0e, pv.A0e, true);
        ImageView closeButton = new ImageView(this.A0K);
        qc.A0H(1002, closeButton);
        closeButton.setImageBitmap(closeBitmap);
        closeButton.setColorFilter(Color.WHITE);
        GradientDrawable closeBg = new GradientDrawable();
        closeBg.setShape(GradientDrawable.OVAL);
        closeBg.setColor(Color.parseColor(A03(0, 9, 15)));
        closeButton.setBackground(closeBg);
        closeButton.setPadding(pv.A0y, pv.A0y, pv.A0y, pv.A0y);
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(
            pv.A0H, pv.A0H, Gravity.END | Gravity.TOP
        );
        closeParams.setMargins(0, 0, 0, 0);
        // A tap calls ABl on A0K.A0F() and then reports a decoded string through A0M.A5C.
        closeButton.setOnClickListener((View.OnClickListener) clickView -> {
            this.A0K.A0F().ABl();
            this.A0M.A5C(A03(18, 45, 68));
        });
        // A0J.A00() is the default cooldown; A01() replaces it when A0F was given an icon.
        long cooldown = this.A0J.A00();
        if (this.A0B) {
            cooldown = this.A0J.A01();
        }
        // Runs only when A0D is on and the cooldown is positive. With a cooldown of 0 the close
        // button is added without the hD.A01 call.
        if (this.A0D && cooldown > 0L) {
            ImageView dismissButton = null;
            if (A0P[6].length() == 4) {
                throw new RuntimeException();
            }
            A0P[4] = "";
            // The extra icon button needs both A0C and an action button; otherwise hD.A01 receives
            // null.
            if (this.A0C && actionButton != null) {
                dismissButton = this.A00(actionButton);
                // Added before the close button, so the close button, in the same top-end spot,
                // draws above it.
                wrapper.addView(dismissButton);
            }
            hD.A01(this.A0K, closeButton, cooldown, dismissButton);
        }
        wrapper.addView(closeButton, closeParams);
        if (!this.A0D) {
            closeButton.setVisibility(View.GONE);
        }
        container.addView(wrapper, new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP
        ));
    }

    private void A0B(El button) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        if (this.A0D()) {
            button.setPadding(pv.A0P, pv.A06, pv.A0P, pv.A06);
            button.setTypeface(button.getTypeface(), Typeface.BOLD);
            // Assigned without A0F scaling, then passed to qc.A06 below.
            this.A00 = 32;
        } else {
            button.setPadding(this.A04, this.A03, this.A04, this.A03);
        }
        button.setTextSize(this.A0D() ? 16.0F : 14.0F);
        button.A0D();
        button.setIncludeFontPadding(true);
        button.setLayoutParams(params);
        button.setTextColor(Color.BLACK);
        qc.A0W(button, qc.A06(Color.WHITE, this.A00));
        button.setId(View.generateViewId());
        // Detached here so the addView call in A0F does not throw.
        if (button.getParent() != null) {
            ((ViewGroup) button.getParent()).removeView(button);
        }
    }

    public final void A0H() {
        if (this.A08 != null) {
            this.A08.A0O();
        }
        if (this.A09 != null) {
            this.A09.A0O();
        }
    }

    /**
     * A08 is skipped when resumedState is true; A09 is always called if present.
     */
    public final void A0J(boolean resumedState) {
        if (!resumedState) {
            if (this.A08 != null) {
                this.A08.A0P();
            }
        }
        if (this.A09 != null) {
            this.A09.A0P();
        }
    }

    /**
     * Affects only views built by later A0F calls.
     */
    public final void A0K(boolean visible) {
        this.A0D = visible;
    }
}
