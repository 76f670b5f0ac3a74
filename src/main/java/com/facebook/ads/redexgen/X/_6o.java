/*
 * Passes all fifteen constructor arguments to Es unchanged and in order. It overrides A0u and A0y
 * with empty bodies and no super call, so Es's own versions of those two steps never run for this
 * panel.
 */
package com.facebook.ads.redexgen.X;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * A call-to-action panel that _5y pins to its foot (it checks for it by type). Nothing in the tree
 * builds one (uX builds _6p) and its layout is not in the tree: it is the bare panel.
 */
public final class _6o extends Es {
    public _6o(Hi context, El ctaButton, int inset, boolean badgeOnly, fN colors, boolean ownIconShape,
            String origin, nG eventManager, r9 listener, c2 viewabilityChecker, qT touchDataRecorder,
            LA adConfig, Am timerView, nO eventDispatcher, boolean highlightCta) {
        super(context, ctaButton, inset, badgeOnly, colors, ownIconShape, origin, eventManager, listener,
                viewabilityChecker, touchDataRecorder, adConfig, timerView, eventDispatcher, highlightCta);
    }

    @Override
    public final void A0u(int orientation) {
    }

    @Override
    public final void A0y(ViewGroup parent, RelativeLayout headline, int orientation) {
    }
}
