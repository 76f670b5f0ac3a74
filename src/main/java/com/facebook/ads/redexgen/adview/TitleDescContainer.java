/*
 * Children stack top to bottom in the order they are added. The media view, when there is one,
 * comes first; attachTitleDesc must run after construction for its block to sit below it.
 */
package com.facebook.ads.redexgen.adview;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.uV;

/**
 * The centred block of OverlayCtaAdView: the render context's content view (the media) with the
 * ad's title block under it. setMaxWidth is handed the media's height for the ad's aspect ratio,
 * worked out as _6g sizes its framed content.
 */
public final class TitleDescContainer extends LinearLayout {
    private final View mediaView;

    public TitleDescContainer(Hi context, View mediaView) {
        super(context);
        this.mediaView = mediaView;
        setOrientation(VERTICAL);
        // A null media view adds nothing, and setMaxWidth then does nothing either.
        if (mediaView != null) {
            addView(mediaView, new LayoutParams(-1, -2));
        }
    }

    // The layout's title flag is not read here.
    public void attachTitleDesc(uV titleDesc, boolean twoLineTitle) {
        addView(titleDesc, new LayoutParams(-1, -2));
    }

    public void setMaxWidth(int mediaHeight) {
        if (mediaView != null) {
            // Replaces the media's layout params with full width and the given height in pixels.
            mediaView.setLayoutParams(new LayoutParams(-1, mediaHeight));
        }
    }
}
