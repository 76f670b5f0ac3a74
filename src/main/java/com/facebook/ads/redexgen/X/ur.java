package com.facebook.ads.redexgen.X;

import android.view.View;

/**
 * What a template layout (un, Ef and their subclasses) is built from (adview calls it
 * AdRenderContext): the SDK context, its event manager, the ad data, the host's listener, the
 * content view to show, and the viewability checker and touch recorder its CTA button reports
 * with. The orientation (A00) is the context's, 1 for portrait.
 */
public final class ur {
    public final Hi A00;
    public final nG A01;
    public final LA A02;
    public final r9 A03;
    public final View A04;
    public final c2 A05;
    public final qT A06;

    public ur(Hi context, nG eventManager, LA adData, r9 listener, View content,
            c2 viewabilityChecker, qT touchDataRecorder) {
        this.A00 = context;
        this.A01 = eventManager;
        this.A02 = adData;
        this.A03 = listener;
        this.A04 = content;
        this.A05 = viewabilityChecker;
        this.A06 = touchDataRecorder;
    }

    public final int A00() {
        return this.A00.getResources().getConfiguration().orientation;
    }

    public final View A02() {
        return this.A04;
    }

    public final LA A05() {
        return this.A02;
    }

    public final Hi A06() {
        return this.A00;
    }

    public final nG A07() {
        return this.A01;
    }

    public final fT A09() {
        return this.A02.A33();
    }

    public final qT A0A() {
        return this.A06;
    }

    public final r9 A0C() {
        return this.A03;
    }

    public final c2 A0F() {
        return this.A05;
    }
}
