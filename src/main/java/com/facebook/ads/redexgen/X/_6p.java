/*
 * Arranges a fixed set of inherited child views for either portrait (orientation 1) or landscape
 * (orientation 2), and arranges them again whenever the orientation changes. The constructor reads
 * the current orientation and runs helpers that set layout rules, margins, sizes, text styling and
 * visibility. A06 then attaches the views, all to A0N in portrait or split between A0O and A0P in
 * landscape, and A0P holding A0N is added to this view last. A0l runs the same helpers on an
 * orientation change. In portrait, A0u runs A07, sets A0Z and posts A00 after 5 seconds. Once A0Z
 * is true, later portrait passes set A09, A0R and A0Q to GONE.
 */
package com.facebook.ads.redexgen.X;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class _6p extends Es {
    // State tokens that several layout paths check and overwrite
    public static String[] A01 = {"w2MruuTxQjeEuCnQM0ZHhHdcmTNB1USi", "6K6VNPn2YLW2ZrNc2sI3DavsPsosvAiV", "f186QDxce1fMV0BMlLkIEs0I4ATzIgHU", "tOqpuIkHfWAVhjumuWHKejLMN0x9qdDU", "9wqmpQD59qXO0Kv8VXPyLW2OuvLE6qrg", "kvssjmIOMrWVMwuQ1zprvpNUtXH75TG", "rhbBsv7k5W6F84eKmDZbkRDsGXunUcVd", "jx4ZTAhwuVpgMHQxB0XMyjmjRHDJ6LBz"};
    /**
     * Runnable posted on A0G by A0u 5000 ms after the portrait animation starts, and removed by
     * A07 when the layout switches to landscape.
     */
    public final Runnable A00 = new tv_2(this);

    public _6p(Hi adContext, El ctaButton, int mode, boolean enabled, fN adColors, String label, nG adEventManager, r9 adEventLogger, c2 bannerViewManager, qT impressionEvent, LA adConfig2, Am timerView, nO adEventDispatcher, boolean secondaryEnabled) {
        super(adContext, ctaButton, mode, enabled, adColors, false, label, adEventManager, adEventLogger, bannerViewManager, impressionEvent, adConfig2, timerView, adEventDispatcher, secondaryEnabled);
        // Configuration reports 1 for portrait and 2 for landscape, which are the only values the
        // helpers test; any other value takes their non-portrait branches.
        int orientation = getResources().getConfiguration().orientation;
        // A07 and A0Z are set up first because A0D, A0F and A0C read A0Z to decide visibility.
        A08(orientation);
        A0E(orientation);
        A04();
        A09(orientation);
        A0D(orientation);
        A0F(orientation);
        A0C(orientation);
        A03();
        A02();
        A05();
        // A0H anchors A04 below A0H before A0B and A0G decide whether to stack under A04.
        A0H(this.A04);
        A0A(orientation);
        A0B(orientation);
        A0G(this.A06, orientation);
        A0G(this.A05, orientation);
        A06(orientation);
        // A0N is placed inside A0P only after A06 has filled both, and A0P is then added to this
        // view.
        this.A0P.addView(this.A0N);
        addView(this.A0P);
    }

    private void A00() {
        // The same twelve views that A06 attaches are passed here first; A0l reaches this call
        // twice, once directly and once through A06.
        qc.A0e(((to) this).A09, this.A0R, ((to) this).A08, this.A0H, this.A04, this.A0Q, this.A0L, this.A0W, this.A06, this.A05, this.A0K, this.A0O);
    }

    private void A01() {
        // The color goes through this class's A0w override, so A2f() can replace it with a
        // transparent background; the array holds eight values, with the first four 72 and the
        // last four 0.
        A0w(this.A0N, -1291845632, new float[]{72.0f, 72.0f, 72.0f, 72.0f, 0.0f, 0.0f, 0.0f, 0.0f});
    }

    private void A02() {
        // The view is full width with height Es.A0j, below A0K and horizontally centered; the top
        // margin depends on whether A0K is VISIBLE (0).
        int height = Es.A0j;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, height);
        layoutParams.addRule(3, this.A0K.getId());
        if (this.A0K.getVisibility() == 0) {
            layoutParams.setMargins(0, pv.A0y, 0, 0);
        } else {
            if (this.A0S.A2D()) {
                // Only when A0K is not visible and A2D() is true does the height switch to Es.A0h.
                layoutParams.height = Es.A0h;
            }
            layoutParams.setMargins(0, pv.A0e, 0, 0);
        }
        layoutParams.addRule(14);
        ((to) this).A08.setLayoutParams(layoutParams);
        A0p();
    }

    private void A03() {
        // A0K sits below A0Q and gets a top margin only while visible, so a GONE A0K leaves no
        // gap.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.A0K.getLayoutParams();
        layoutParams.addRule(3, this.A0Q.getId());
        if (this.A0K.getVisibility() == 0) {
            layoutParams.setMargins(0, pv.A0e, 0, 0);
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
        this.A0K.setLayoutParams(layoutParams);
    }

    private void A04() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
        // The width is 37% of the screen width, truncated; for example, 1080 px gives (int) 399.6
        // = 399. Rule 13 centers the view in its parent.
        layoutParams.width = (int) (((float) getResources().getDisplayMetrics().widthPixels) * 0.37f);
        layoutParams.addRule(13);
        this.A0O.setLayoutParams(layoutParams);
    }

    private void A05() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.A0H.getLayoutParams();
        // A0H is placed below A08 (rule 3 = BELOW) with a top margin of pv.A0e.
        layoutParams.setMargins(0, pv.A0e, 0, 0);
        layoutParams.addRule(3, ((to) this).A08.getId());
        this.A0H.setLayoutParams(layoutParams);
    }

    private void A06(int orientation) {
        A00();
        // In portrait everything stacks inside A0N; A10 runs between A0H and A0L, and the optional
        // A06 and A05 go in last through A0x.
        if (orientation == 1) {
            this.A0N.addView(((to) this).A09);
            this.A0N.addView(this.A0R);
            this.A0N.addView(this.A0Q);
            this.A0N.addView(this.A0K);
            this.A0N.addView(((to) this).A08);
            this.A0N.addView(this.A0H);
            A10(this.A0N);
            this.A0N.addView(this.A0L);
            this.A0N.addView(this.A0W);
            A0x(this.A0N, this.A06);
            A0x(this.A0N, this.A05);
            return;
        }
        // In landscape most views go into A0O, which A04 centers at 37% width, while A0W and A0L
        // sit directly in A0P beside it.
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

    private void A07(int orientation) {
        if (orientation == 2) {
            // Leaving portrait cancels the pending A00 callback and clears A0N's layout
            // transition.
            this.A0G.removeCallbacks(this.A00);
            this.A0N.setLayoutTransition(null);
        }
    }

    private void A08(int orientation) {
        if (orientation == 1) {
            RelativeLayout relativeLayout = this.A0N;
            // The animation wraps A0N; it exists only when the view starts in portrait, so A0u
            // does nothing with it otherwise.
            Af slideAnimation = new Af(relativeLayout, 400, 100, 0);
            this.A07 = slideAnimation;
            // Resets A0Z so the first portrait layout shows A09, A0R and A0Q.
            this.A0Z.set(false);
        }
    }

    private void A09(int orientation) {
        RelativeLayout.LayoutParams layoutParams;
        if (orientation == 1) {
            // In portrait A0N wraps its content, sits at the bottom (gravity 80) and takes side
            // margins, padding and the A01 background.
            layoutParams = new RelativeLayout.LayoutParams(-1, -2);
            this.A0N.setGravity(80);
            layoutParams.setMargins(pv.A0e, 0, pv.A0e, 0);
            this.A0N.setPadding(pv.A0h, 0, pv.A0h, 0);
            A01();
        } else {
            // In landscape A0N fills its parent, centers horizontally (gravity 1) and gets color 0
            // through A0w.
            layoutParams = new RelativeLayout.LayoutParams(-1, -1);
            this.A0N.setGravity(1);
            A0w(this.A0N, 0, null);
        }
        this.A0N.setLayoutParams(layoutParams);
    }

    private void A0A(int orientation) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.A0L.getLayoutParams();
        if (orientation == 1) {
            // Clears bottom and right alignment on the reused params before adding right alignment
            // and BELOW A0H back.
            layoutParams.removeRule(12);
            layoutParams.removeRule(11);
            layoutParams.setMargins(0, pv.A0f, 0, 0);
            layoutParams.addRule(11);
            layoutParams.addRule(3, this.A0H.getId());
        } else {
            // In landscape A0L is pinned bottom-right (rules 12 and 11) with a right margin of
            // pv.A0n.
            layoutParams.setMargins(0, 0, pv.A0n, 0);
            layoutParams.addRule(12);
            layoutParams.addRule(11);
        }
        this.A0L.setLayoutParams(layoutParams);
        this.A0L.setPadding(pv.A0y, pv.A0y, 0, 0);
    }

    private void A0B(int orientation) {
        // Fresh params are built on every call, so A0W gets no rules left over from an earlier
        // orientation.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        if (orientation == 1) {
            layoutParams.removeRule(12);
            layoutParams.addRule(11);
            // The portrait branch continues only while A01[5] is 31 characters long; otherwise it
            // throws.
            if (A01[5].length() == 31) {
                A01[2] = "jk8MHOf2W2kKaKmDluR5lfBML8d6cl5O";
                // A0W stacks below A04 only when A06 or A05 exists, A04 is non-null and A11() is
                // true; otherwise it goes below A0H.
                if ((this.A06 == null && this.A05 == null) || this.A04 == null || !A11()) {
                    layoutParams.addRule(3, this.A0H.getId());
                } else {
                    layoutParams.addRule(3, this.A04.getId());
                }
                // The top margin is pv.A0c when A06 is present and pv.A0i otherwise, with pv.A0e
                // below in both cases.
                if (this.A06 != null) {
                    layoutParams.setMargins(0, pv.A0c, 0, pv.A0e);
                    this.A0W.setLayoutParams(layoutParams);
                    return;
                }
                int topMargin = pv.A0i;
                if (A01[5].length() != 31) {
                    throw new RuntimeException();
                }
                A01[0] = "n0buZTWHssWkfTtPz0PhhqMcNNJ2BST6";
                A01[7] = "2zJN7Pe1o4QWUWRiE0kHU2O0nWEbNaFy";
                layoutParams.setMargins(0, topMargin, 0, pv.A0e);
                this.A0W.setLayoutParams(layoutParams);
                return;
            }
            throw new RuntimeException();
        }
        // In landscape A0W moves to the bottom-right corner of its parent.
        layoutParams.removeRule(3);
        layoutParams.setMargins(0, 0, pv.A0e, pv.A0e);
        layoutParams.addRule(12);
        layoutParams.addRule(11);
        this.A0W.setLayoutParams(layoutParams);
    }

    private void A0C(int orientation) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.A0Q.getLayoutParams();
        // A0Q is centered below A0R in every orientation; only its text size, line count and
        // visibility change.
        layoutParams.addRule(14);
        layoutParams.addRule(3, this.A0R.getId());
        layoutParams.setMargins(pv.A0y, pv.A0y, pv.A0y, 0);
        this.A0Q.setLayoutParams(layoutParams);
        if (orientation == 1) {
            this.A0Q.setTextSize(18.0f);
            if (A01[6].charAt(9) != A01[3].charAt(9)) {
                throw new RuntimeException();
            }
            A01[0] = "d0PHJldGB62beqnrX0Wv60vy32jQ1PcC";
            A01[7] = "uLYOVKGqiFbiVjVd60cSpiIAL47dkY1D";
            // After A0u has set A0Z, A0Q becomes GONE in portrait.
            if (this.A0Z.get()) {
                this.A0Q.setVisibility(8);
                this.A0Q.setMaxLines(2);
            }
        } else {
            // When A2D() is true, landscape shrinks A0Q to one line at 15 sp; otherwise it uses
            // two lines at 18 sp.
            if (this.A0S.A2D()) {
                this.A0Q.setMaxLines(1);
                this.A0Q.setTextSize(15.0f);
            } else {
                this.A0Q.setMaxLines(2);
                if (A01[6].charAt(9) != A01[3].charAt(9)) {
                    this.A0Q.setTextSize(18.0f);
                } else {
                    A01[1] = "fRgpX5yp5qwUnrrjlw1Imbl87YnpN2OV";
                    A01[4] = "hy5kROOsylyvZnxx8Hqlg4ojsqhpujt5";
                    this.A0Q.setTextSize(18.0f);
                }
            }
            this.A0Q.setVisibility(0);
        }
        // A2S() hides A0Q in every orientation, overriding the visibility set above.
        if (this.A0S.A2S()) {
            this.A0Q.setVisibility(8);
        }
    }

    private void A0D(int orientation) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((to) this).A09.getLayoutParams();
        if (orientation == 1) {
            if (this.A0Z.get()) {
                if (A01[0].charAt(17) != A01[7].charAt(17)) {
                    throw new RuntimeException();
                }
                A01[0] = "H7xUkLmt3v9kJhFuI0vt843KTUofFKpo";
                A01[7] = "CxVOrho7d03SIjWr50TQyFVtO9TWO2zD";
                ((to) this).A09.setVisibility(8);
            }
            // A negative top margin of half the view's size pulls it upward by half; for example,
            // a size of 120 gives a margin of -60.
            layoutParams.width = Es.A0m;
            layoutParams.height = Es.A0m;
            layoutParams.setMargins(0, (-Es.A0m) / 2, 0, 0);
        } else {
            layoutParams.removeRule(3);
            layoutParams.removeRule(14);
            // The landscape size is Es.A0i when A2D() is true and Es.A0n otherwise.
            int size = this.A0S.A2D() ? Es.A0i : Es.A0n;
            layoutParams.width = size;
            layoutParams.height = size;
            layoutParams.setMargins(0, pv.A0e, 0, 0);
            ((to) this).A09.setVisibility(0);
        }
        // Rule 14 is added back after the landscape branch removed it, so the view is centered
        // horizontally in both orientations.
        layoutParams.addRule(14);
        ((to) this).A09.setLayoutParams(layoutParams);
    }

    private void A0E(int orientation) {
        if (orientation == 1) {
            // Portrait turns off child and padding clipping on A0P and bottom-aligns its content
            // (gravity 80).
            this.A0P.setClipChildren(false);
            if (A01[5].length() != 31) {
                throw new RuntimeException();
            }
            A01[0] = "Bym7KFlyw5tUAh72V0qwieKJYoRzJx2E";
            A01[7] = "gAaO1eJVAsX9f211J0tzuuuMf0m8aX5o";
            this.A0P.setClipToPadding(false);
            this.A0P.setGravity(80);
            return;
        }
        // 8388659 is Gravity.START | Gravity.TOP, the landscape alignment.
        this.A0P.setGravity(8388659);
    }

    private void A0F(int orientation) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.A0R.getLayoutParams();
        layoutParams.addRule(14);
        layoutParams.addRule(3, ((to) this).A09.getId());
        layoutParams.setMargins(0, pv.A0f, 0, 0);
        this.A0R.setTypeface(Typeface.DEFAULT_BOLD);
        // The text is one line at 24 sp only in landscape when A2D() is true; every other case
        // gets two lines at 30 sp.
        if (this.A0S.A2D() && orientation == 2) {
            this.A0R.setMaxLines(1);
            this.A0R.setTextSize(24.0f);
        } else {
            this.A0R.setMaxLines(2);
            this.A0R.setTextSize(30.0f);
        }
        this.A0R.setLayoutParams(layoutParams);
        if (orientation == 1) {
            // In portrait A0R stays as it was unless A0Z is set; landscape always restores
            // VISIBLE.
            if (this.A0Z.get()) {
                this.A0R.setVisibility(8);
            }
        } else {
            this.A0R.setVisibility(0);
        }
    }

    private void A0G(View view, int orientation) {
        // A null view is skipped, which is how A06 or A05 can be absent.
        if (view != null) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            if (orientation == 1) {
                // The anchoring rule is the same as A0B's except that it does not check whether
                // A06 or A05 exists.
                if (this.A04 == null || !A11()) {
                    layoutParams.addRule(3, this.A0H.getId());
                } else {
                    int id = this.A04.getId();
                    if (A01[5].length() != 31) {
                        throw new RuntimeException();
                    }
                    A01[1] = "dVRPb1xd0TpHjh6ta2zoGKUsQLj9LhVW";
                    A01[4] = "OXH0gDyhR94T8SBEBxqIRV07J3RZB9NN";
                    layoutParams.addRule(3, id);
                }
                layoutParams.setMargins(0, pv.A0c, 0, pv.A0e);
            } else {
                // In landscape the view is pinned bottom-left (rules 12 and 9) instead of stacked.
                layoutParams.addRule(12);
                layoutParams.setMargins(pv.A0e, 0, 0, pv.A0e);
            }
            layoutParams.addRule(9);
            view.setLayoutParams(layoutParams);
        }
    }

    private void A0H(TextView textView) {
        // Only a non-null, VISIBLE text view is moved below A0H; otherwise its params stay
        // untouched.
        if (textView != null && textView.getVisibility() == 0) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.addRule(3, this.A0H.getId());
            layoutParams.setMargins(0, pv.A0y, 0, 0);
            textView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public final void A0l(int newOrientation) {
        super.A0l(newOrientation);
        // Runs first so that a pending A00 and A0N's layout transition are cleared before the
        // views are rearranged.
        A07(newOrientation);
        A00();
        A0E(newOrientation);
        A09(newOrientation);
        A04();
        A0D(newOrientation);
        A0H(this.A04);
        A05();
        A03();
        A02();
        A0F(newOrientation);
        A0C(newOrientation);
        A0A(newOrientation);
        A0B(newOrientation);
        A0G(this.A06, newOrientation);
        A0G(this.A05, newOrientation);
        A06(newOrientation);
    }

    @Override
    public final void A0u(int orientation) {
        // The A0v(6000L) call happens at most once, only when A0c is true, because A0a is then
        // set.
        if (!(!this.A0c || this.A0a.get())) {
            A0v(6000L);
            this.A0a.set(true);
        }
        // The animation runs only if A07 was created in portrait and the current orientation is
        // not landscape; A00 is then posted after 5000 ms.
        if (this.A07 != null && orientation != 2) {
            Af slideAnimation = this.A07;
            if (A01[0].charAt(17) != A01[7].charAt(17)) {
                throw new RuntimeException();
            }
            A01[6] = "CE040Fr2pWMVnhrWCMpdDFM51OXa8IOQ";
            A01[3] = "VF4YYGdiYWPWjPyvbRvbDjFFThiDmlKg";
            slideAnimation.A4b(true, false);
            this.A0Z.set(true);
            this.A0G.postDelayed(this.A00, 5000);
        }
    }

    @Override
    public final void A0w(View view, int color, float[] radii) {
        // When A2f() is true, any requested color and radii are replaced by a background color of
        // 0.
        if (!this.A0S.A2f()) {
            super.A0w(view, color, radii);
        } else {
            view.setBackgroundColor(0);
        }
    }

    @Override
    public final void A0y(ViewGroup viewGroup, RelativeLayout relativeLayout, int mode) {
        // The arguments are ignored; A0v(600L) is called only after A0u has set A0a.
        if (this.A0a.get()) {
            A0v(600L);
        }
    }

    @Override
    public void setInfo(fL adDetails, fP adCreative, String text, String extraText, q8 adRequestCallback, u7 listener) {
        // Delegates unchanged to Es.
        super.setInfo(adDetails, adCreative, text, extraText, adRequestCallback, listener);
    }
}
