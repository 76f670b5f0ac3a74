/*
 * Shows the ad's content view either stretched full-screen or centred, with side margins, in a
 * frame above the ad-details view, and keeps the details view drawn on top. The constructor also
 * wires taps on the content to the CTA button or to `tl.A00`, depending on the click info from
 * `A08.A02`. When the layout is not full-screen, `A1X` later fixes the content height from the
 * aspect ratio and the screen width. `A1k` builds the `Eh` details view that the superclass shows.
 */
package com.facebook.ads.redexgen.X;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.util.Arrays;

public final class _6g extends Ef {

    public static byte[] A02;
    /**
     * Screen width in pixels, read once from the system display metrics when the class loads, not
     * from this view's own size.
     */
    public static final int A03;
    public final boolean A01;
    public final View A00;

    static {
        // `A01` fills the byte table before anything can call `A00`, which reads it.
        A01();
        A03 = Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public _6g(ur adRenderContext, boolean fullScreen) {
        super(adRenderContext, true);
        this.A01 = fullScreen;
        this.A00 = adRenderContext.A02();
        // Without a content view the constructor stops here, so no layout, click wiring or
        // `bringToFront` happens.
        if (this.A00 == null) {
            return;
        }
        A1l();
        if (this.A01) {
            addView(this.A00, new RelativeLayout.LayoutParams(-1, -1));
        } else {
            Hi context = adRenderContext.A06();
            FrameLayout frameLayout = new FrameLayout(context);
            RelativeLayout.LayoutParams fullLayoutParams = new RelativeLayout.LayoutParams(-1, -1);
            // Rule 2 is RelativeLayout.ABOVE, so the frame ends just above the details view; this
            // needs that view to have a real id.
            fullLayoutParams.addRule(2, getAdDetailsView().getId());
            frameLayout.setLayoutParams(fullLayoutParams);
            FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(-1, -2);
            // 17 is Gravity.CENTER; the height wraps content until `A1X` replaces these params
            // with a fixed height.
            adParams.gravity = 17;
            adParams.setMargins(un.A09, 0, un.A09, 0);
            frameLayout.addView(this.A00, adParams);
            addView(frameLayout);
        }
        pr result = this.A08.A02(getAdDataBundle());
        adRenderContext.A06().A0H().A00(result.A01);
        if (this.A00 != null) {
            // When `result.A00` is true, a tap anywhere on the content goes to the CTA button.
            // Otherwise `tl.A00` is attached only if `mv.A1J` allows it.
            if (result.A00) {
                this.A00.setOnClickListener(view -> getCtaButton().A0E(A00(0, 5, 26)));
            } else if (mv.A1J(getAdContextWrapper())) {
                tl.A00(
                        this.A00,
                        mv.A1K(getAdContextWrapper()),
                        new ut(this)
                );
            }
        }
        // Keeps the details view drawn over the content, which matters mostly in full-screen mode
        // where the content fills the parent.
        getAdDetailsView().bringToFront();
    }

    // Decodes an obfuscated string from the byte table.
    public static String A00(int start, int length, int key) {
        byte[] bArr = Arrays.copyOfRange(A02, start, start + length);
        for (int i = 0; i < bArr.length; i++) {
            bArr[i] = (byte) (bArr[i] - key - 101);
        }
        return new String(bArr);
    }

    public static void A01() {
        A02 = new byte[]{-24, -20, -32, -26, -28};
    }

    @Override
    public final boolean A0A() {
        // Defers to the superclass only in full-screen mode; the framed layout always answers
        // false.
        return this.A01 && super.A0A();
    }

    @Override
    public final boolean A0H() {
        return this.A01 && super.A0A();
    }

    @Override
    public final void A1X(fE adInfo, String s, double aspectRatio, Bundle bundle) {
        super.A1X(adInfo, s, aspectRatio, bundle);
        if (!this.A01 && aspectRatio > 0.0d && this.A00 != null) {
            // Fit the content to the screen width minus the side margins.
            int height = (int) (((double) (A03 - (un.A09 * 2))) / aspectRatio);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, height);
            layoutParams.gravity = 17;
            layoutParams.setMargins(un.A09, 0, un.A09, 0);
            this.A00.setLayoutParams(layoutParams);
        }
    }

    @Override
    public final boolean A1g() {
        return this.A01;
    }

    @Override
    public final to A1k(ur adRenderContext, fE adInfo, String s) {
        // The `Eh` flag is true only when `adInfo.A0J().A00()` is `fJ.A05`.
        return new Eh(adRenderContext.A06(), getCtaButton(), Ef.A0G, adInfo.A0J().A00() == fJ.A05, getColors(),
                adInfo.A0K().A07(), s, adRenderContext.A07(), adRenderContext.A0C(), adRenderContext.A0F(),
                adRenderContext.A0A(), adRenderContext.A05());
    }
}
