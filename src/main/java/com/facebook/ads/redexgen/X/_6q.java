/*
 * Builds and positions the parts of an ad layout inside RelativeLayout containers, in one
 * arrangement for portrait (orientation 1) and another for landscape (orientation 2). Each private
 * A0x method sets size, text style, margins and RelativeLayout rules for one child view, and most
 * rules point at sibling view ids, so the views stack relative to one another. The constructor
 * applies every method once for the current orientation, and A0l re-applies them when the
 * orientation changes. A0y attaches the children to their containers through A01, with A0P as the
 * outer container in both orientations and A0O holding the landscape column. A0u and A0y share the
 * A0a flag, which carries a pending request from the first call to the second.
 */
package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.px;
import com.facebook.ads.redexgen.X.pv;
import com.facebook.ads.redexgen.X.qc;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class _6q extends Es {
    public static String[] A00;
    /**
     * Side of the square A09 view in portrait: 152 times px.A02, truncated to int, so a factor of
     * 2.0 gives 304.
     */
    public static final int A01 = (int) (px.A02 * 152.0F);

    static {
        String[] strArr = new String[8];
        strArr[6] = "";
        strArr[7] = "";
        strArr[2] = "";
        strArr[3] = "";
        strArr[4] = "";
        strArr[5] = "";
        strArr[0] = "";
        strArr[1] = "";
        A00 = strArr;
    }

    public _6q(Hi adContext, El adCallToAction, int i, boolean effectApiEnabled, fN adColors, String str, nG adEventManager, r9 adEventLogger, c2 bannerViewManager, qT impressionEvent, LA adConfig, Am timerView, nO eventDispatcher, boolean createIntentListener) {
        super(adContext, adCallToAction, i, effectApiEnabled, adColors, false, str, adEventManager, adEventLogger, bannerViewManager, impressionEvent, adConfig, timerView, eventDispatcher, createIntentListener);
        // Read once and passed to every layout step, so all children are arranged for the same
        // orientation.
        int orientation = getResources().getConfiguration().orientation;
        A00();
        A07(orientation);
        A09(orientation);
        qc.A0L(this.A0Q);
        A06(orientation);
        A02(orientation);
        A05(orientation);
        A0A(this.A06, orientation);
        A0A(this.A05, orientation);
        A04(orientation);
        A03(orientation);
        A08(orientation);
        A0B(this.A04, orientation);
        // The outer container is attached to this view last, after every child has its layout
        // parameters.
        addView(this.A0P);
    }

    /**
     * Centres A0O in its parent at full width, with side margins of 10% of the screen width each,
     * e.g. 108px on a 1080px-wide screen.
     */
    private void A00() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
        layoutParams.addRule(13);
        int margin = (int) (getResources().getDisplayMetrics().widthPixels * 0.1f);
        layoutParams.setMargins(margin, 0, margin, 0);
        this.A0O.setLayoutParams(layoutParams);
    }

    private void A01(int orientation) {
        // A View can have only one parent, and addView throws IllegalStateException if A08 is
        // still attached, so it is detached before it is added again below.
        if (((to) this).A08.getParent() != null) {
            qc.A0K(((to) this).A08);
        }
        // Portrait puts every child straight into A0P, while landscape stacks the media, title,
        // text, A08, A0H and A0K in A0O and then nests A0O in A0P; the addView order also sets
        // drawing order, so later views draw on top.
        if (orientation == 1) {
            A10(this.A0P);
            this.A0P.addView(this.A0K);
            this.A0P.addView(this.A0H);
            this.A0P.addView(((to) this).A08);
            this.A0P.addView(this.A0L);
            this.A0P.addView(this.A0W);
            A0x(this.A0P, this.A06);
            A0x(this.A0P, this.A05);
            return;
        }
        this.A0O.addView(((to) this).A09);
        this.A0O.addView(this.A0R);
        this.A0O.addView(this.A0Q);
        this.A0O.addView(((to) this).A08);
        this.A0O.addView(this.A0H);
        A10(this.A0O);
        this.A0O.addView(this.A0K);
        this.A0P.addView(this.A0W);
        this.A0P.addView(this.A0O);
        this.A0P.addView(this.A0L);
        A0x(this.A0P, this.A06);
        A0x(this.A0P, this.A05);
    }

    /**
     * Pins A0L to the bottom-right corner of its parent, with a right margin and top and left
     * padding; the orientation argument is not used.
     */
    private void A02(int orientation) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.A0L.getLayoutParams();
        layoutParams.setMargins(0, 0, pv.A0n, 0);
        layoutParams.addRule(12);
        layoutParams.addRule(11);
        this.A0L.setLayoutParams(layoutParams);
        this.A0L.setPadding(pv.A0y, pv.A0y, 0, 0);
    }

    /**
     * Gives A08 full width and the fixed height Es.A0j, then places it by orientation before A0p
     * runs.
     */
    private void A03(int orientation) {
        int height = Es.A0j;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, height);
        // In portrait A08 sits above A04 when A0H is gone, optional text is present and A04
        // exists; otherwise it sits above A0H with a larger bottom margin.
        if (orientation == 1) {
            if (this.A0H.getVisibility() == 8) {
                boolean hasOptionalText = A11();
                String[] strArr = A00;
                if (strArr[7].charAt(10) != strArr[6].charAt(10)) {
                    A00[2] = "";
                    A00[3] = "";
                    if (hasOptionalText && this.A04 != null) {
                        layoutParams.addRule(2, this.A04.getId());
                        layoutParams.setMargins(pv.A0n, 0, pv.A0n, pv.A0y);
                    } else {
                        layoutParams.addRule(2, this.A0H.getId());
                        layoutParams.setMargins(pv.A0n, 0, pv.A0n, pv.A0e);
                    }
                } else {
                    throw new RuntimeException();
                }
            } else {
                layoutParams.addRule(2, this.A0H.getId());
                layoutParams.setMargins(pv.A0n, 0, pv.A0n, pv.A0e);
            }
        } else {
            // In landscape A08 goes below A0K, and when A0S.A2D() is true its height is replaced
            // by Es.A0h.
            if (this.A0S.A2D()) {
                layoutParams.height = Es.A0h;
            }
            layoutParams.setMargins(0, 0, 0, 0);
            layoutParams.addRule(3, this.A0K.getId());
        }
        layoutParams.addRule(14);
        ((to) this).A08.setLayoutParams(layoutParams);
        A0p();
    }

    /**
     * These layout params are reused across orientation changes, so the opposite vertical rule is
     * removed first; keeping both ABOVE and BELOW would tie A0K to two anchors.
     */
    private void A04(int orientation) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.A0K.getLayoutParams();
        // Portrait places A0K above A08; landscape places it below A0Q with a bottom margin.
        if (orientation == 1) {
            layoutParams.removeRule(3);
            layoutParams.addRule(2, ((to) this).A08.getId());
        } else {
            layoutParams.removeRule(2);
            layoutParams.setMargins(0, 0, 0, pv.A0y);
            layoutParams.addRule(3, this.A0Q.getId());
        }
        ImageView imageView = this.A0K;
        if (A00[0].charAt(8) == 'l') {
            A00[7] = "";
            A00[6] = "";
            imageView.setLayoutParams(layoutParams);
            return;
        }
        throw new RuntimeException();
    }

    /**
     * Fresh WRAP_CONTENT params, so no rule from an earlier orientation survives; A0W is always
     * bottom-aligned, matching A08's right edge in portrait and the parent's right edge (with a
     * margin) in landscape.
     */
    private void A05(int orientation) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.bottomMargin = pv.A0e;
        if (orientation == 1) {
            layoutParams.removeRule(11);
            layoutParams.addRule(7, ((to) this).A08.getId());
            layoutParams.rightMargin = 0;
        } else {
            layoutParams.removeRule(7);
            layoutParams.addRule(11);
            layoutParams.rightMargin = pv.A0e;
        }
        layoutParams.addRule(12);
        this.A0W.setLayoutParams(layoutParams);
    }

    /**
     * Styles A0Q as the text below the title A0R; setTextSize(float) uses scaled pixels (sp).
     */
    private void A06(int orientation) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.A0Q.getLayoutParams();
        int margin;
        // Portrait allows 4 lines at 18sp; landscape allows 1 line at 15sp when A0S.A2D() is true,
        // otherwise 2 lines at 18sp.
        if (orientation == 1) {
            margin = pv.A0s;
            this.A0Q.setMaxLines(4);
            this.A0Q.setTextSize(18.0f);
        } else {
            margin = pv.A0y;
            if (this.A0S.A2D()) {
                this.A0Q.setMaxLines(1);
                this.A0Q.setTextSize(15.0f);
            } else {
                this.A0Q.setMaxLines(2);
                this.A0Q.setTextSize(18.0f);
            }
        }
        layoutParams.setMargins(margin, pv.A0y, margin, pv.A0e);
        layoutParams.addRule(14);
        layoutParams.addRule(3, this.A0R.getId());
        layoutParams.addRule(14);
        this.A0Q.setTypeface(Typeface.DEFAULT);
        this.A0Q.setLayoutParams(layoutParams);
        // When A0S.A2S() is true, A0Q is set to GONE after styling, so it takes no space and rules
        // anchored to it fall back.
        if (this.A0S.A2S()) {
            this.A0Q.setVisibility(8);
        }
    }

    /**
     * Sizes the media view A09 and sets its corner radius; the radius is left unchanged when A0b
     * is set.
     */
    private void A07(int orientation) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((to) this).A09.getLayoutParams();
        int radius;
        if (orientation == 1) {
            layoutParams.width = A01;
            layoutParams.height = A01;
            // The negative top margin of a quarter of the side, e.g. -76 when A01 is 304, pulls
            // A09 upward by that amount.
            layoutParams.setMargins(0, (-A01) / 4, 0, 0);
            radius = 30;
        } else {
            layoutParams.removeRule(3);
            layoutParams.removeRule(14);
            // In landscape the old BELOW and CENTER_HORIZONTAL rules are cleared, and the square
            // side is Es.A0i when A0S.A2D() is true, otherwise Es.A0n.
            int mediaSize = this.A0S.A2D() ? Es.A0i : Es.A0n;
            layoutParams.width = mediaSize;
            layoutParams.height = mediaSize;
            layoutParams.setMargins(0, pv.A0e, 0, 0);
            radius = 15;
        }
        if (!this.A0b) {
            ((to) this).A09.setRadius(radius);
        }
        layoutParams.addRule(14);
        ((to) this).A09.setLayoutParams(layoutParams);
    }

    /**
     * Places A0H; in portrait it goes above A0W when A0W is VISIBLE (0), otherwise above A0L.
     */
    private void A08(int orientation) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.A0H.getLayoutParams();
        if (orientation == 1) {
            layoutParams.removeRule(3);
            if (this.A0W.getVisibility() == 0) {
                layoutParams.addRule(2, this.A0W.getId());
            } else {
                layoutParams.addRule(2, this.A0L.getId());
            }
            sw adActionView = this.A06;
            if (A00[2].length() == A00[3].length()) {
                A00[1] = "";
                // The bottom margin depends on which optional views exist: A0o when A06 or A05
                // exists and A11() holds, A0c when only A06 exists, and A0j otherwise.
                if ((adActionView != null || this.A05 != null) && A11()) {
                    layoutParams.setMargins(pv.A0n, 0, pv.A0n, pv.A0o);
                } else if (this.A06 != null) {
                    layoutParams.setMargins(pv.A0n, 0, pv.A0n, pv.A0c);
                } else {
                    layoutParams.setMargins(pv.A0n, 0, pv.A0n, pv.A0j);
                }
            } else {
                throw new RuntimeException();
            }
        } else {
            // Landscape places A0H just below A08 instead.
            layoutParams.removeRule(2);
            layoutParams.addRule(3, ((to) this).A08.getId());
            layoutParams.setMargins(0, pv.A0e, 0, 0);
        }
        this.A0H.setLayoutParams(layoutParams);
    }

    /**
     * Styles the bold title A0R: 1 line at 24sp only for landscape with A0S.A2D() true, otherwise
     * 2 lines at 30sp, placed below A09.
     */
    private void A09(int orientation) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.A0R.getLayoutParams();
        this.A0R.setTypeface(Typeface.DEFAULT_BOLD);
        if (this.A0S.A2D() && orientation == 2) {
            this.A0R.setMaxLines(1);
            this.A0R.setTextSize(24.0f);
        } else {
            this.A0R.setMaxLines(2);
            this.A0R.setTextSize(30.0f);
        }
        int horizontalMargin = 0;
        if (orientation == 1) {
            horizontalMargin = pv.A0n;
        }
        layoutParams.setMargins(horizontalMargin, pv.A0e, horizontalMargin, 0);
        layoutParams.addRule(14);
        layoutParams.addRule(3, ((to) this).A09.getId());
        this.A0R.setLayoutParams(layoutParams);
    }

    /**
     * Bottom-aligns an optional view (A06 or A05) and does nothing when it is null; in portrait it
     * aligns to A08's left edge, in landscape to the parent's left.
     */
    private void A0A(View optionalView, int orientation) {
        if (optionalView != null) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            if (orientation == 1) {
                // With A04 present and A11() true there is extra top spacing above the view;
                // otherwise only a bottom margin is set.
                if (this.A04 != null && A11()) {
                    layoutParams.setMargins(0, pv.A0c, 0, pv.A0e);
                } else {
                    int margin = pv.A0e;
                    if (A00[2].length() == A00[3].length()) {
                        A00[0] = "";
                        layoutParams.setMargins(0, 0, 0, margin);
                    } else {
                        throw new RuntimeException();
                    }
                }
                layoutParams.addRule(5, ((to) this).A08.getId());
            } else {
                layoutParams.addRule(9);
                layoutParams.setMargins(pv.A0c, 0, 0, pv.A0e);
            }
            layoutParams.addRule(12);
            optionalView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Moves the optional text A04 only when it exists and is VISIBLE, so a null or hidden view
     * keeps its old params.
     */
    private void A0B(TextView optionalTextView, int orientation) {
        if (optionalTextView != null) {
            if (optionalTextView.getVisibility() == 0) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) optionalTextView.getLayoutParams();
                if (orientation == 1) {
                    layoutParams.removeRule(3);
                    // In portrait the anchor above which A04 sits is the first present of A06,
                    // then A05, then A0W if visible, else A0L.
                    if (this.A06 != null) {
                        layoutParams.addRule(2, this.A06.getId());
                    } else {
                        ss bannerView = this.A05;
                        if (A00[2].length() == A00[3].length()) {
                            A00[5] = "";
                            if (bannerView != null) {
                                layoutParams.addRule(2, this.A05.getId());
                            } else {
                                int bannerVisibility = this.A0W.getVisibility();
                                String[] strArr = A00;
                                if (strArr[7].charAt(10) != strArr[6].charAt(10)) {
                                    A00[7] = "";
                                    A00[6] = "";
                                    if (bannerVisibility != 0) {
                                        layoutParams.addRule(2, this.A0L.getId());
                                    } else {
                                        layoutParams.addRule(2, this.A0W.getId());
                                    }
                                } else {
                                    A00[4] = "";
                                    if (bannerVisibility != 0) {
                                        layoutParams.addRule(2, this.A0L.getId());
                                    } else {
                                        layoutParams.addRule(2, this.A0W.getId());
                                    }
                                }
                            }
                        } else {
                            throw new RuntimeException();
                        }
                    }
                    // The left edge follows A08 when A0H is GONE, otherwise A0H.
                    if (this.A0H.getVisibility() == 8) {
                        layoutParams.addRule(5, ((to) this).A08.getId());
                    } else {
                        layoutParams.addRule(5, this.A0H.getId());
                    }
                } else {
                    // Landscape clears the portrait anchors and places A04 below A0H.
                    layoutParams.removeRule(2);
                    layoutParams.removeRule(5);
                    layoutParams.addRule(3, this.A0H.getId());
                }
                layoutParams.setMargins(0, pv.A0y, 0, 0);
                optionalTextView.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Re-lays out every child for a new orientation: the superclass runs first, qc.A0e is applied
     * to all eleven child views, and then each layout step runs again.
     */
    @Override
    public final void A0l(int orientation) {
        super.A0l(orientation);
        qc.A0e(this.A0O, ((to) this).A09, this.A0R, this.A0H, this.A04, this.A0Q, this.A0L, this.A0W, this.A06, this.A05, this.A0K);
        A00();
        A07(orientation);
        A0B(this.A04, orientation);
        A08(orientation);
        A04(orientation);
        A03(orientation);
        A09(orientation);
        A06(orientation);
        A02(orientation);
        A05(orientation);
        A0A(this.A06, orientation);
        A0A(this.A05, orientation);
    }

    /**
     * Only when A0c is set does this call A0v(6000L) and raise the A0a flag, which A0y later
     * checks.
     */
    @Override
    public final void A0u(int i) {
        if (A0c) {
            A0v(6000L);
            this.A0a.set(true);
        }
    }

    /**
     * In portrait the media, title and text views go into adWebView, with the media below
     * headlineView; in landscape A01 places them in A0O instead.
     */
    @Override
    public final void A0y(ViewGroup adWebView, RelativeLayout headlineView, int orientation) {
        if (orientation == 1) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((to) this).A09.getLayoutParams();
            layoutParams.addRule(3, headlineView.getId());
            ((to) this).A09.setLayoutParams(layoutParams);
            adWebView.addView(((to) this).A09);
            adWebView.addView(this.A0R);
            adWebView.addView(this.A0Q);
        }
        A01(orientation);
        // Follows up the request recorded by A0u with a shorter 600ms value.
        if (this.A0a.get()) {
            A0v(600L);
        }
    }
}
