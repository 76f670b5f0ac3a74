/*
 * The constructor does all the work: it builds the call-to-action button, hands it to the ng end
 * card, and adds what ng.A0H returns as the frame's only child. No later method touches that
 * child, so the view never changes after construction.
 */
package com.facebook.ads.redexgen.adview;

import android.content.res.Configuration;
import android.widget.FrameLayout;

import com.facebook.ads.redexgen.X.El;
import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.LA;
import com.facebook.ads.redexgen.X.kz;
import com.facebook.ads.redexgen.X.nG;
import com.facebook.ads.redexgen.X.nO;
import com.facebook.ads.redexgen.X.ng;
import com.facebook.ads.redexgen.X.r2;
import com.facebook.ads.redexgen.X.r9;
import com.facebook.ads.redexgen.X.rz;
import com.facebook.ads.redexgen.X.s3;

import java.util.HashMap;

/**
 * The end card of the end-card-only full screen FullscreenAdView3, written from that caller.
 * Its arguments are those of a video view on Do (CarouselAdView's fourteen and a boolean; _5y's
 * fifteen have one int more and one boolean less), which the tree doesn't hold, so it is a plain
 * frame with the ad's plain end card ng around its call-to-action button, built as _5y builds its
 * end card's button. It plays no video: the playback calls do nothing, and it never keeps the
 * toolbar's close for itself (onToolbarAction), so the screen closes.
 */
public final class EndCardAdView extends FrameLayout {
    public EndCardAdView(Hi context, s3 config, int index, nG eventManager, LA adData, r9 listener,
            r2 toolbar, nO eventDispatcher, kz mediaCache, boolean inline, boolean fullScreen,
            rz adListener, int unskippableSeconds, int colorScheme, boolean flag) {
        super(context);
        El cta = new El(context, adData, adData.A31().A01(), eventManager, listener, null, null, adData.A33());
        // setCta runs before the button reaches ng. It gets a fresh empty map, so no map is shared
        // between views.
        cta.setCta(adData.A32().A0K(), adData.A37(), new HashMap<>());
        // LayoutParams(-1, -1) is MATCH_PARENT in both directions, so the end card fills the whole
        // frame.
        addView(new ng(context, adData, eventDispatcher, eventManager, null, null, listener).A0H(cta),
                new LayoutParams(-1, -1));
    }

    /**
     * Returns false on every call and consults no state, so the toolbar's close always goes
     * through.
     */
    public boolean onToolbarAction() {
        return false;
    }

    public void onDetach() {
    }

    /**
     * Only the frame's default handling runs; the end card is not rebuilt on a configuration
     * change.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    public void setPlaying(boolean playing) {
    }

    public void resetToolbar() {
    }

    public void setMuted(boolean muted) {
    }

    public void stopVideo() {
    }
}
