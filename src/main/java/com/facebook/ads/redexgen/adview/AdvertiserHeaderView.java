package com.facebook.ads.redexgen.adview;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;

public final class AdvertiserHeaderView extends LinearLayout {
    public static final int ICON_SIZE;
    public static final int ICON_MARGIN;

    static {
        ICON_SIZE = (int) (32.0f * ScreenDensity.density);
        ICON_MARGIN = (int) (8.0f * ScreenDensity.density);
    }

    public AdvertiserHeaderView(AdContext context, NativeAd nativeAd, StyleResolver styleResolver, RoundedImageView iconView, AdOptionsView optionsView) {
        super(context);
        setOrientation(0);
        iconView.setFullCircleCorners(true);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(ICON_SIZE, ICON_SIZE);
        iconParams.gravity = 16;
        iconParams.setMargins(0, 0, ICON_MARGIN, 0);
        addView(iconView, iconParams);

        TextView titleView = new TextView(context);
        styleResolver.applyTitleStyle(titleView);
        titleView.setMaxLines(1);
        titleView.setText(nativeAd.getAdvertiserName());

        TextView sponsorView = new TextView(context);
        styleResolver.applySubtitleStyle(sponsorView);
        sponsorView.setMaxLines(1);
        sponsorView.setText(nativeAd.getSponsoredTranslation());

        LinearLayout textContainer = new LinearLayout(context);
        textContainer.setOrientation(1);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, -2);
        textParams.weight = 1.0f;
        textParams.gravity = 16;
        textContainer.addView(titleView, new LinearLayout.LayoutParams(-1, -2));
        textContainer.addView(sponsorView, new LinearLayout.LayoutParams(-1, -2));
        addView(textContainer, textParams);

        addView(optionsView, new LinearLayout.LayoutParams(-2, -2));
    }
}
