/*
 * Shows an ad first as a preview: the content view `A06` sits inside `A07`, inside the full-size
 * `A08`, under the details view, and its position is re-laid out on each orientation change. When
 * `A1i` runs for an expandable ad, `A05_2` sets the shared expanded flag, removes the preview and
 * adds one of three expanded views chosen by render type. If the ad has a non-negative countdown,
 * it also starts a timer. Once the timer starts, `A04` changes the close-button style. The
 * main-thread handler `A05` is shared with the expanded views and is cleared in `A1Q`.
 */
package com.facebook.ads.redexgen.X;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

public final class _6h extends Ef {

    public static byte[] A0B;
    public static String[] A0C = {"c", "LY5VuE3sw40uvda5OQZKW3PreLDG4CCi", "yaY62hLg0KEERGlLeoDmNcSPx1UKbNmJ", "WMYiLBtSpNLwztzNEHWBwM41h9X6LETc", "lJgdaiAQrorx7RR6v7Nk", "1EyOY2JXCtksXat6kEe1b6rdzOUJKqwg", "ezcXNiMPWsqFOxerBn6KS8GabMq", "kdyJCeyQxSdwIYyLBskZ6hZJRVJxcaw"};
    /**
     * Aspect ratio set in `A1k`, or -1 when the ad has no URL; `A08` uses it to decide the
     * landscape layout.
     */
    public float A00;
    public ub A01;
    public vU A02;
    public hI A03;
    public final Handler A05;
    /**
     * True once the countdown has started; `getCloseButtonStyle` reads it, and it can also be set
     * through `A09`.
     */
    public boolean A04;
    public final r9 A0A;
    public final r2 A09;
    /**
     * `A08` fills the parent; `A07` wraps the preview content inside it.
     */
    public final RelativeLayout A08;
    public final RelativeLayout A07;
    public final View A06;

    static {
        A06();
    }

    public _6h(ur adRenderContext) {
        super(adRenderContext, true);
        this.A05 = new Handler(Looper.getMainLooper());
        this.A04 = false;
        this.A0A = adRenderContext.A0C();
        this.A09 = adRenderContext.A0B();
        Hi context = adRenderContext.A06();
        this.A08 = new RelativeLayout(context);
        Hi context2 = adRenderContext.A06();
        this.A07 = new RelativeLayout(context2);
        qc.A0L(this.A07);
        qc.A0L(this.A08);
        this.A06 = adRenderContext.A02();
        // The content is put into `A07` before `A07` is added to `A08`.
        A04_2();
        this.A08.addView(this.A07, new RelativeLayout.LayoutParams(-2, -2));
        addView(this.A08, new RelativeLayout.LayoutParams(-1, -1));
        String titleUrl = getAdInfo().A0I().A08();
        if (titleUrl != null) {
            uW.A00(adRenderContext.A06(), this.A08, titleUrl);
        }
        // The details view is added and laid out for the current orientation. Then `AM1` is given
        // the `pZ` value of the aspect ratio and the orientation.
        A03();
        ((un) this).A08.A06().A0F().AM1(pZ.A00(this.A00), getResources().getConfiguration().orientation, false, false, ef.A0E(((un) this).A08.A04()));
    }

    public static r2 A00(_6h container) {
        return container.A09;
    }

    // Decodes an obfuscated string from the byte table.
    public static String A01(int start, int length, int key) {
        byte[] bArr = Arrays.copyOfRange(A0B, start, start + length);
        for (int i = 0; i < bArr.length; i++) {
            bArr[i] = (byte) ((bArr[i] ^ key) ^ 2);
        }
        return new String(bArr);
    }

    // Adds the expanded view matching the ad's render type.
    private void A02() {
        // Render type `A08` gets a `vU` and `A05` gets a `ub`, each guarded so repeat calls add
        // nothing. Any other type gets an `hI`, with no such guard.
        o7 renderType = o7.A00(getAdDataBundle().A1a());
        if (renderType == o7.A08) {
            if (this.A02 != null) {
                return;
            }
            qc.A0e(getAdDetailsView(), getCtaButton());
            this.A02 = new vU(((un) this).A08.A06(), getAdDataBundle(), ((un) this).A08.A08(), this.A05, this.A0A, this.A09);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
            addView(this.A02.A0K(getCtaButton()), layoutParams);
            return;
        }
        o7 galleryType = o7.A05;
        if (A0C[6].length() == 8) {
            throw new RuntimeException();
        }
        A0C[4] = "YRtDzV4ZcHqRVqrZ3ByQ";
        if (renderType == galleryType) {
            if (this.A01 != null) {
                return;
            }
            qc.A0e(getAdDetailsView(), getCtaButton());
            this.A01 = new ub(((un) this).A08.A06(), getAdDataBundle(), ((un) this).A08.A08(), this.A05, this.A0A);
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, -1);
            addView(this.A01.A0D(getCtaButton()), layoutParams2);
            return;
        }
        // Only this branch also passes the toolbar `A09` to `qc.A0e`.
        qc.A0e(this.A09, getAdDetailsView(), getCtaButton());
        this.A03 = new hI(((un) this).A08.A06(), getAdDataBundle(), this.A0A, getCtaButton(), this.A05, ((un) this).A08.A08());
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(-1, -1);
        addView(this.A03.A0W(), layoutParams3);
    }

    private void A03() {
        qc.A0K(getAdDetailsView());
        RelativeLayout.LayoutParams eventReporterRelativeLayoutParams = new RelativeLayout.LayoutParams(-1, -1);
        addView(getAdDetailsView(), eventReporterRelativeLayoutParams);
        getAdDetailsView().setVisibility(0);
        // Applies the orientation layout to the preview, and also to an `Es` details view.
        A07(getResources().getConfiguration().orientation);
        if (getAdDetailsView() instanceof Es) {
            ((Es) getAdDetailsView()).A0u(getResources().getConfiguration().orientation);
        }
    }

    private void A04_2() {
        if (this.A06 == null) {
            return;
        }
        this.A07.addView(this.A06, new RelativeLayout.LayoutParams(-2, -2));
        qc.A0L(this.A06);
        pr adClickInfo = super.A08.A02(getAdDataBundle());
        ((un) this).A08.A06().A0H().A00(adClickInfo.A01);
        // When `A00` is true, tapping the preview fires the CTA button; otherwise `tl.A00` is
        // attached only if `mv.A1J` allows it.
        if (adClickInfo.A00) {
            this.A06.setOnClickListener(view -> getCtaButton().A0E(A01(0, 5, 20)));
        } else if (mv.A1J(getAdContextWrapper())) {
            tl.A00(this.A06, mv.A1K(getAdContextWrapper()), new ul(this));
        }
    }

    private void A05_2() {
        // The expanded flag is set first, so later `A1i` calls return false and orientation
        // changes go to the expanded view.
        super.A09.set(true);
        qc.A0X(this);
        int defaultMode = 2;
        qc.A0e(this.A07, getAdDetailsView());
        qc.A0M(this.A09);
        A02();
        // A negative countdown skips the timer and leaves `A04` false; the long value is cast to
        // int for `pi`.
        if (getAdInfo().A0L().A00() >= 0L) {
            this.A04 = true;
            if (this.A09 != null) {
                // The toolbar mode is 8 when `A3N` holds and 2 otherwise, the same pair
                // `getCloseButtonStyle` returns while `A04` is true.
                this.A09.setToolbarActionMode(getAdDataBundle().A3N() ? 8 : defaultMode);
                if (A0C[1].charAt(23) != 'r') {
                    throw new RuntimeException();
                }
                A0C[5] = "n8wm5IXYbLpzt1LS3L0lDS1mFaYnkNcJ";
                this.A09.setProgressImmediate(0.0F);
            }
            int countdown = (int) getAdInfo().A0L().A00();
            Handler handler = new Handler(Looper.getMainLooper());
            Ed listener = new Ed(this);
            // `pi` gets the countdown, 20.0F, 20 ms, a main-looper handler and an `Ed` listener,
            // then `A07` is called on it.
            new pi(countdown, 20.0F, 20L, handler, listener).A07();
        }
    }

    /**
     * Fills the byte table that `A01` reads; the static initializer runs it.
     */
    public static void A06() {
        A0B = new byte[]{127, 123, 119, 113, 115, 107, 124, 110, 120, 107, 125, 124, 125, 70, 111, 112, 125, 124, 118};
    }

    private void A07(int orientation) {
        A08(orientation);
        // `A1o` is also given both preview layouts.
        A1o(orientation, this.A08, this.A07);
    }

    private void A08(int orientation) {
        if (this.A06 == null) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.A06.getLayoutParams();
        // The rules 13 (CENTER_IN_PARENT), 10 (ALIGN_PARENT_TOP) and 9 (ALIGN_PARENT_LEFT) are
        // cleared first, so rules from an earlier orientation don't pile up.
        layoutParams.removeRule(13);
        layoutParams.removeRule(10);
        layoutParams.removeRule(9);
        // Orientation 1 (portrait) gives full width, wrapped height and top alignment. Landscape
        // gives full height, and the content is centred when `pZ.A05` holds for the aspect ratio,
        // otherwise left-aligned.
        if (orientation == 1) {
            layoutParams.width = -1;
            layoutParams.height = -2;
            layoutParams.addRule(10);
        } else {
            layoutParams.width = -2;
            layoutParams.height = -1;
            if (pZ.A05(this.A00)) {
                layoutParams.addRule(13);
                RelativeLayout.LayoutParams contentLayoutParams = (RelativeLayout.LayoutParams) this.A07.getLayoutParams();
                // Rule 14 (CENTER_HORIZONTAL) also centres the wrapping `A07` within `A08`.
                contentLayoutParams.addRule(14);
                RelativeLayout contentLayout = this.A07;
                if (A0C[3].charAt(7) == 'Q') {
                    throw new RuntimeException();
                }
                A0C[0] = "b3l6zVr9i";
                contentLayout.setLayoutParams(contentLayoutParams);
            } else {
                layoutParams.addRule(9);
            }
        }
        this.A06.setLayoutParams(layoutParams);
    }

    /**
     * Sets `A04` and returns the same value, so the call can be used inside an expression.
     */
    public static boolean A09(_6h container, boolean value) {
        container.A04 = value;
        return value;
    }

    @Override
    public final boolean A0A() {
        return false;
    }

    @Override
    public final boolean A0H() {
        return false;
    }

    @Override
    public final void A1Q() {
        super.A1Q();
        // Drops every pending task on the handler shared with the expanded views, before they are
        // released below.
        this.A05.removeCallbacksAndMessages(null);
        getAdDetailsView().A0j();
        if (this.A02 != null) {
            this.A02.A0L();
        }
        if (this.A01 != null) {
            this.A01.A0E();
        }
        if (this.A03 != null) {
            this.A03.A0Y();
        }
    }

    @Override
    public final void A1W(int value) {
        // Forwards the value only for one specific `A1c` value, and only when the details view is
        // an `Es`.
        if (getAdDataBundle().A1c().equals(A01(5, 14, 27)) && getAdDetailsView() instanceof Es) {
            ((Es) getAdDetailsView()).A0s(value);
        }
    }

    @Override
    public final void A1X(fE adInfo, String s, double aspectRatio, Bundle bundle) {
        super.A1X(adInfo, s, aspectRatio, bundle);
    }

    @Override
    public final void A1b(boolean enabled) {
        super.A1b(enabled);
        getAdDetailsView().A0m(enabled);
        if (this.A02 != null) {
            this.A02.A0N(enabled);
        }
        if (this.A01 != null) {
            this.A01.A0G(enabled);
        }
        if (this.A03 != null) {
            this.A03.A0e(enabled);
        }
    }

    @Override
    public final boolean A1d() {
        return getAdInfo().A0W();
    }

    @Override
    public final boolean A1g() {
        return true;
    }

    @Override
    public final boolean A1i(boolean flag) {
        // Expands at most once: only when `A0W` holds and the flag is still false. The result says
        // whether expansion happened, and the argument is ignored.
        if (getAdInfo().A0W() && !super.A09.get()) {
            A05_2();
            return true;
        }
        return false;
    }

    @Override
    public final to A1k(ur adRenderContext, fE adInfo, String s) {
        String titleUrl = adInfo.A0I().A08();
        float aspectRatio;
        // The ratio comes from `kz.A0M` on the URL, or is -1 without one; it is stored before the
        // `uX` view is built with it.
        if (titleUrl != null) {
            Hi context = adRenderContext.A06();
            aspectRatio = new kz(context).A0M(titleUrl);
        } else {
            aspectRatio = -1.0F;
        }
        this.A00 = aspectRatio;
        return new uX(this.A00, s, adRenderContext.A06(), getColors(), adRenderContext.A05(), adRenderContext.A0C(), getCtaButton(), Ef.A0H, false, adRenderContext.A07(),
                adRenderContext.A0F(), adRenderContext.A0A(), adRenderContext.A0E(), adRenderContext.A08(), false).A03();
    }

    @Override
    public int getCloseButtonStyle() {
        // Returns 8 or 2 once the countdown has started. An expandable ad that is not yet expanded
        // gets 1. Every other case falls back to the superclass.
        if (this.A04) {
            if (getAdDataBundle().A3N()) {
                return 8;
            }
            return 2;
        }
        if (A1d()) {
            AtomicBoolean expanded = super.A09;
            if (A0C[5].charAt(24) == 'n') {
                throw new RuntimeException();
            }
            A0C[4] = "FHXgWFqMeBDfmBjqlqLD";
            if (!expanded.get()) {
                return 1;
            }
        }
        return super.getCloseButtonStyle();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Only the expanded view that exists gets the new orientation; with none expanded, the
        // preview layout is redone instead.
        if (this.A02 != null && super.A09.get()) {
            this.A02.A0M(configuration.orientation);
            return;
        }
        if (this.A01 != null && super.A09.get()) {
            this.A01.A0F(configuration.orientation);
            return;
        }
        if (this.A03 != null && super.A09.get()) {
            this.A03.A0a(configuration.orientation);
            return;
        }
        A07(configuration.orientation);
    }
}
