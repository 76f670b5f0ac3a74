/*
 * Builds a view that plays a video above an info bar, beside or below two text containers and two
 * button rows, and re-lays it out when the orientation changes. The constructor creates empty
 * containers, then A08 fills them in a fixed order: description texts, root sizing, button column,
 * video container with its video view and info bar, then the buttons, before it sets the video URI
 * and subscribes A0E and A0D to the video's event bus. A0A, A0B and A0C hold all
 * orientation-dependent sizing and run again from onConfigurationChanged. A1Q removes the
 * subscription and releases the players and references.
 */
package com.facebook.ads.redexgen.X;

import android.app.Activity;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ES extends un {
    public static String[] A0F = {"", "", "", "", "", "", "", ""};
    /**
     * Context from adRenderContext.A06(), used to create most child views.
     */
    public final Hi A0B;
    /**
     * Render context that supplies the ad data (A05), the starting orientation (A00) and the
     * context.
     */
    public final ur A0C;
    /**
     * Root container holding A08, A0A and A09 in that order; vertical when orientation is 1,
     * horizontal otherwise.
     */
    public final LinearLayout A06;
    /**
     * Description copy shown when orientation is not 1; it sits at the top of the button column
     * A09.
     */
    public final LinearLayout A07;
    /**
     * Description copy shown when orientation is 1; it is a direct child of A06 with weight 1.
     */
    public final LinearLayout A08;
    /**
     * Column that holds A07 above the two button rows and the divider between them.
     */
    public final LinearLayout A09;
    /**
     * Holds the video view with the info bar pinned to its bottom.
     */
    public final RelativeLayout A0A;
    /**
     * Listener from setVideoAdViewListener, read through the static A04 accessor; it is null until
     * set and after A1Q.
     */
    public qL A02;
    public _5Z A05;
    /**
     * Built only when mv.A20 returns true and null otherwise, so every use checks it first.
     */
    public Bj A03;
    /**
     * Button rows from A07: A00 is the first row and A01 the second; A1Q sets both to null.
     */
    public RelativeLayout A01;
    public RelativeLayout A00;
    /**
     * Video view created in A05_2 and exposed through the static A06 accessor.
     */
    public Be A04;
    /**
     * Subscriber pair registered on A04's event bus in A08; A1Q passes the same two instances to
     * remove them.
     */
    public final BE A0E = new _6e(this);
    public final BM A0D = new _6d(this);
    /**
     * Pixel sizes fixed at class load as multiples of px.A02; the pv-based ones share values, so
     * A0J, A0L and A0S are equal, as are A0W, A0K and A0M.
     */
    public static final int A0V = (int) (px.A02 * 24.0f);
    public static final int A0U = (int) (8.0f * px.A02);
    public static final int A0N = (int) (px.A02 * 1.0f);
    public static final int A0O = pv.A0i;
    public static final int A0T = pv.A0l;
    public static final int A0I = pv.A0v;
    public static final int A0W = pv.A0y;
    public static final int A0J = pv.A0e;
    public static final int A0L = pv.A0e;
    public static final int A0K = pv.A0y;
    public static final int A0M = pv.A0y;
    public static final int A0P = (int) (px.A02 * 12.0f);
    public static final int A0H = (int) (40.0f * px.A02);
    public static final int A0S = pv.A0e;
    public static final int A0R = pv.A0i;
    public static final int A0Q = (int) (16.0f * px.A02);
    public static final int A0G = (int) (px.A02 * 6.0f);

    /**
     * Builds the info bar: one cell each for rating, downloads and app size, in that order, and
     * only for non-empty values. With weightSum 3 and weight 1 per cell, each cell takes a third
     * of the width, so with only two values a third stays unfilled.
     */
    private LinearLayout A00() {
        LinearLayout linearLayout = new LinearLayout(this.A0B);
        linearLayout.setOrientation(0);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
        linearLayout.setWeightSum(3.0f);
        linearLayout.setPadding(A0U, A0U, A0U, A0U);
        String rating = this.A0C.A05().A32().A0J().A0D();
        String appSize = this.A0C.A05().A32().A0J().A01();
        String downloads = this.A0C.A05().A32().A0J().A05();
        if (!TextUtils.isEmpty(rating)) {
            linearLayout.addView(A01(qn.RATINGS, this.A0C.A05().A32().A0J().A0D()));
        }
        if (!TextUtils.isEmpty(downloads)) {
            linearLayout.addView(A01(qn.APP_DOWNLOAD_ICON, this.A0C.A05().A32().A0J().A05()));
        }
        boolean isEmpty = TextUtils.isEmpty(appSize);
        // Integrity check on the obfuscated string table.
        if (A0F[4].charAt(26) != 'B') {
            A0F[2] = "";
            if (!isEmpty) {
                linearLayout.addView(A01(qn.APP_SIZE_ICON, this.A0C.A05().A32().A0J().A01()));
            }
            // Rule 12 is ALIGN_PARENT_BOTTOM, which pins the bar to the bottom of A0A over the
            // video view.
            layoutParams.addRule(12);
            if (A0F[5].charAt(4) == A0F[1].charAt(4)) {
                A0F[5] = "";
                A0F[1] = "";
            }
            linearLayout.setLayoutParams(layoutParams);
            linearLayout.setGravity(1);
            return linearLayout;
        }
        throw new RuntimeException();
    }

    /**
     * Builds one info cell: an A0P-square icon and a white size-12 label, both vertically
     * centered. Width 0 with weight 1 lets the bar's weightSum split the width, and the height is
     * fixed at A0V.
     */
    private LinearLayout A01(qn icon, String text) {
        LinearLayout linearLayout = new LinearLayout(this.A0B);
        linearLayout.setOrientation(0);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, A0V);
        layoutParams.weight = 1.0f;
        linearLayout.setGravity(17);
        layoutParams.setMargins(A0T, A0T, A0T, A0T);
        linearLayout.setLayoutParams(layoutParams);
        qc.A0W(linearLayout, qc.A06(Integer.MIN_VALUE, A0Q));
        uJ iconView = new uJ(this.A0C.A06(), 0, -1, icon);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(A0P, A0P);
        layoutParams2.gravity = 16;
        iconView.setLayoutParams(layoutParams2);
        linearLayout.addView(iconView);
        TextView textView = new TextView(this.A0B);
        textView.setText(text);
        textView.setTextColor(-1);
        qc.A0b(textView, false, 12);
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams3.gravity = 16;
        layoutParams3.setMargins(A0W, 0, 0, 0);
        textView.setLayoutParams(layoutParams3);
        linearLayout.addView(textView);
        return linearLayout;
    }

    /**
     * Builds a full-width row of height A0H with the label pinned left (rule 9) and the icon
     * pinned right (rule 11), on a background made by qc.A06 from the given color and A0G.
     */
    private final RelativeLayout A02(String text, int backgroundColor, qn icon) {
        RelativeLayout relativeLayout = new RelativeLayout(this.A0B);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, A0H);
        relativeLayout.setPadding(A0J, 0, A0J, 0);
        qc.A0W(relativeLayout, qc.A06(backgroundColor, A0G));
        relativeLayout.setLayoutParams(layoutParams);
        relativeLayout.setGravity(16);
        TextView textView = new TextView(this.A0B);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams2.addRule(9);
        textView.setText(text);
        textView.setTextColor(-1);
        qc.A0b(textView, true, 15);
        textView.setLayoutParams(layoutParams2);
        relativeLayout.addView(textView);
        uJ iconView = new uJ(this.A0C.A06(), 0, -1, icon);
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(A0P, A0P);
        layoutParams3.addRule(11);
        layoutParams3.setMargins(0, A0I, 0, 0);
        iconView.setLayoutParams(layoutParams3);
        relativeLayout.addView(iconView);
        return relativeLayout;
    }

    /**
     * Builds a full-width, horizontally centered text view with A0K side margins; the caller sets
     * the size, weight, color and the bottom margin that spaces it from the next view.
     */
    private TextView A03(String text, boolean bold, int textSize, int textColor, int bottomMargin) {
        TextView textView = new TextView(this.A0B);
        textView.setText(text);
        textView.setTextColor(textColor);
        qc.A0b(textView, bold, textSize);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.setMargins(A0K, 0, A0K, bottomMargin);
        textView.setGravity(1);
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    /**
     * Creates the video view and its players. The _5Z player always gets the A37 token of the ad,
     * and a Bj is added only when mv.A20 is true for the context.
     */
    private Be A05_2() {
        Be videoView = new Be(this.A0C.A06());
        qc.A0W(videoView, qc.A06(436207616, A0Q));
        videoView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        this.A05 = new _5Z(this.A0B, getAdEventManager(), videoView, this.A0C.A05().A37(), 0, 0, true, null, null);
        if (mv.A20(this.A0B)) {
            this.A03 = new Bj(this.A0B, getAdEventManager(), videoView, this.A0C.A05().A37(), false, this.A05, null);
        } else {
            this.A03 = null;
        }
        return videoView;
    }

    /**
     * Adds the two rows to A09 after A07, with a divider between them, and gives each row a click
     * handler (vF, vG) built around this view. The labels come from A1j and A1m of the ad data.
     */
    private void A07() {
        this.A00 = A02(this.A0C.A05().A1j(), -14977820, qn.RIGHT_ARROW_ICON);
        this.A01 = A02(this.A0C.A05().A1m(), -13816531, qn.SKIP_ARROW);
        View divider = getDivider();
        this.A09.addView(this.A00);
        this.A09.addView(divider);
        this.A09.addView(this.A01);
        this.A00.setOnClickListener(new vF(this));
        this.A01.setOnClickListener(new vG(this));
    }

    /**
     * Line A0N pixels tall with A0O margins above and below, separating the two rows.
     */
    private View getDivider() {
        View view = new View(this.A0B);
        view.setBackgroundColor(-10131605);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, A0N);
        layoutParams.setMargins(0, A0O, 0, A0O);
        view.setLayoutParams(layoutParams);
        return view;
    }

    /**
     * Orientation 1 shows A08 and hides A07, and any other value does the reverse, so only one
     * copy of the same texts is visible.
     */
    private void setRewardDescContainerVisibility(int orientation) {
        if (orientation == 1) {
            this.A08.setVisibility(0);
            this.A07.setVisibility(8);
            return;
        }
        this.A08.setVisibility(8);
        this.A07.setVisibility(0);
    }

    /**
     * Adds the title (A1l, bold, size 24) above the social context (A1k, size 15). It runs for
     * both A08 and A07 so each orientation has its own copy.
     */
    private void A0D(LinearLayout descriptionContainer) {
        String adTitle = this.A0C.A05().A1l();
        String adSocialContext = this.A0C.A05().A1k();
        TextView titleTextView = A03(adTitle, true, 24, -657931, A0M);
        TextView descTextView = A03(adSocialContext, false, 15, -1, A0L);
        descriptionContainer.addView(titleTextView);
        descriptionContainer.addView(descTextView);
    }

    /**
     * Sizes A09 inside A06. For 1 it takes 2 of the 6 weight units in height with top margin A0S;
     * otherwise it takes 1 of 2 units in width with left margin A0R and centers its content
     * vertically (gravity 16).
     */
    private void A0B(int orientation) {
        LinearLayout.LayoutParams layoutParams;
        if (orientation == 1) {
            layoutParams = new LinearLayout.LayoutParams(-1, 0);
            layoutParams.setMargins(0, A0S, 0, 0);
            layoutParams.weight = 2.0f;
            this.A09.setGravity(0);
        } else {
            layoutParams = new LinearLayout.LayoutParams(0, -1);
            layoutParams.setMargins(A0R, 0, 0, 0);
            layoutParams.weight = 1.0f;
            this.A09.setGravity(16);
        }
        this.A09.setLayoutParams(layoutParams);
    }

    /**
     * Sizes A0A: 3 of 6 units of height for 1, and 1 of 2 units of width otherwise. In portrait
     * A08 (1), A0A (3) and A09 (2) add up to A06's weightSum of 6, and in landscape A0A and A09
     * split the width 1:1 against weightSum 2.
     */
    private void A0C(int orientation) {
        LinearLayout.LayoutParams layoutParams;
        if (orientation == 1) {
            layoutParams = new LinearLayout.LayoutParams(-1, 0);
        } else {
            layoutParams = new LinearLayout.LayoutParams(0, -1);
        }
        layoutParams.weight = orientation == 1 ? 3.0f : 1.0f;
        this.A0A.setLayoutParams(layoutParams);
    }

    /**
     * Static accessor for the listener, which can be null.
     */
    public static qL A04(ES view) {
        return view.A02;
    }

    public static Be A06(ES view) {
        return view.A04;
    }

    /**
     * Makes both description containers vertical and gives A08 zero height with weight 1; the
     * weight is set on the same params object after it is attached and still applies at layout.
     * Attaching A08 to A06 and A07 to A09 here puts them ahead of views added later.
     */
    private void A09() {
        this.A08.setOrientation(1);
        this.A07.setOrientation(1);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, 0);
        this.A08.setLayoutParams(layoutParams);
        layoutParams.weight = 1.0f;
        A0D(this.A08);
        A0D(this.A07);
        this.A06.addView(this.A08);
        this.A09.addView(this.A07);
    }

    /**
     * Sets A06 vertical for 1 and horizontal otherwise, then insets it using the default display
     * metrics. For 1 it uses width/6 and height/8, so a 1080x1920 screen gives 180 px on the sides
     * and 240 px top and bottom; otherwise it uses width/8 and height/6.
     */
    private void A0A(int orientation) {
        this.A06.setOrientation(orientation == 1 ? 1 : 0);
        Activity activity = this.A0B.A0E();
        if (A0F[5].charAt(4) == A0F[1].charAt(4)) {
            A0F[3] = "";
            A0F[7] = "";
            // Without an activity or window manager only the orientation changes: margins,
            // weightSum and both containers' visibility keep their current values.
            if (activity != null && this.A0B.A0E().getWindowManager() != null) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                this.A0B.A0E().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int width = displayMetrics.widthPixels;
                int height = displayMetrics.heightPixels;
                int horizontalMargin = 0;
                int verticalMargin = 0;
                if (orientation == 1) {
                    horizontalMargin = width / 6;
                    verticalMargin = height / 8;
                    this.A06.setWeightSum(6.0f);
                } else {
                    horizontalMargin = width / 8;
                    verticalMargin = height / 6;
                    this.A06.setWeightSum(2.0f);
                }
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
                layoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                layoutParams.addRule(14);
                this.A06.setLayoutParams(layoutParams);
                setRewardDescContainerVisibility(orientation);
                return;
            }
            return;
        }
        throw new RuntimeException();
    }

    /**
     * Assembles the view. Order matters: A09() must attach the description containers before A0A
     * sets their visibility, and A06 receives A08, then A0A, then A09, which gives their on-screen
     * order.
     */
    private void A08() {
        String adToken = this.A0C.A05().A37();
        nG adEventManager = getAdEventManager();
        // Records event nN.A0p for this ad token before any view is built.
        new nO(adToken, adEventManager).A04(nN.A0p, null);
        uW.A00(this.A0C.A06(), this, this.A0C.A05().A32().A0I().A08());
        // Orientation from the render context, tested against 1 just as Configuration.orientation
        // is in onConfigurationChanged.
        int orientation = this.A0C.A00();
        this.A09.setOrientation(1);
        A09();
        A0A(orientation);
        addView(this.A06);
        A0B(orientation);
        qc.A0W(this.A0A, qc.A06(436207616, A0Q));
        A0C(orientation);
        this.A04 = A05_2();
        this.A0A.addView(this.A04);
        LinearLayout infoBar = A00();
        this.A0A.addView(infoBar);
        this.A06.addView(this.A0A);
        A07();
        this.A06.addView(this.A09);
        String videoUrl = this.A0C.A05().A32().A0I().A09();
        // The URL comes from A09 of A0I. A0f(e4.A03, 20) then runs on the view before the A0E/A0D
        // subscription.
        this.A04.setVideoURI(videoUrl);
        this.A04.A0f(e4.A03, 20);
        this.A04.getEventBus().A03(this.A0E, this.A0D);
    }

    /**
     * Final fields A0B and A0C are set first because A08 reads both, and the five containers must
     * exist before A08 fills them.
     */
    public ES(ur adRenderContext) {
        super(adRenderContext, false);
        this.A0B = adRenderContext.A06();
        this.A0C = adRenderContext;
        this.A06 = new LinearLayout(this.A0B);
        this.A09 = new LinearLayout(this.A0B);
        this.A0A = new RelativeLayout(this.A0B);
        this.A08 = new LinearLayout(this.A0B);
        this.A07 = new LinearLayout(this.A0B);
        A08();
    }

    @Override
    public final ec A1P(String clientToken) {
        return ec.A08;
    }

    /**
     * Hands another player to the owned _5Z through A0o, and does nothing when A05 is null.
     */
    public final void A1j(_5Z player) {
        if (this.A05 != null) {
            BR current = this.A05;
            if (A0F[6].length() != 6) {
                throw new RuntimeException();
            }
            A0F[0] = "";
            current.A0o(player);
        }
    }

    public void setVideoAdViewListener(qL listener) {
        this.A02 = listener;
    }

    @Override
    public final boolean A1g() {
        return true;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        A0A(newConfig.orientation);
        A0B(newConfig.orientation);
        A0C(newConfig.orientation);
        requestLayout();
    }

    @Override
    public final void A1Q() {
        super.A1Q();
        if (this.A03 != null) {
            this.A03.A07();
        }
        if (this.A05 != null) {
            if (A0F[5].charAt(4) != A0F[1].charAt(4)) {
                throw new RuntimeException();
            }
            A0F[6] = "";
            this.A05.A0p();
        }
        this.A04.getEventBus().A04(this.A0E, this.A0D);
        this.A00 = null;
        this.A01 = null;
        this.A02 = null;
    }
}
