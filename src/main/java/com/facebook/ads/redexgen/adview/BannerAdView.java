/*
 * Construction only adds the image child, and nothing loads until loadContent. Each call to
 * loadContent builds a new Et for the same ImageView, passing it the listener to tell and the url
 * to fetch.
 */
package com.facebook.ads.redexgen.adview;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.ads.redexgen.X.Et;
import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.nG;
import com.facebook.ads.redexgen.X.qT;

/**
 * The view of an image banner (BannerAdController): loadContent loads the ad's image into it
 * (Et) and tells its listener when the image is in.
 */
public final class BannerAdView extends FrameLayout {
    public final Hi context;
    public final BannerViewListener listener;
    public final AdData adData;
    public final ImageView imageView;

    public BannerAdView(Hi context, nG eventManager, BannerViewListener listener, AdData adData, String origin, int mode, qT touchDataRecorder) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.adData = adData;
        this.imageView = new ImageView(context);
        // -1 is MATCH_PARENT for both sides, so the image fills the whole banner.
        addView(this.imageView, new LayoutParams(-1, -1));
    }

    public final void loadContent() {
        // A null adData passes a null url on to Et instead of failing here.
        new Et(this.imageView, this.context).A06(this.listener).A07(this.adData == null ? null : this.adData.getImageUrl());
    }
}
