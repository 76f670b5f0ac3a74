/*
 * Builds one horizontal header row: a circular advertiser icon, a column of two single-line texts
 * holding the advertiser name and the sponsored label, and the supplied options view at the end.
 * Sizes scale with px.A02, and the text styling comes from the resolver's calls on each TextView.
 */
package com.facebook.ads.redexgen.adview;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.nk;
import com.facebook.ads.redexgen.X.px;
import com.facebook.ads.redexgen.X.uP;

public final class AdvertiserHeaderView extends LinearLayout {
    public static final int ICON_SIZE;
    public static final int ICON_MARGIN;

    static {
        // The icon size is 32 and its gap is 8, each multiplied by px.A02 and truncated to an int.
        ICON_SIZE = (int) (32.0f * px.A02);
        ICON_MARGIN = (int) (8.0f * px.A02);
    }

    public AdvertiserHeaderView(Hi context, NativeAd nativeAd, nk styleResolver, uP iconView, AdOptionsView optionsView) {
        super(context);
        setOrientation(0);
        iconView.setFullCircleCorners(true);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(ICON_SIZE, ICON_SIZE);
        // 16 is Gravity.CENTER_VERTICAL. The right margin alone separates the square icon from the
        // text.
        iconParams.gravity = 16;
        iconParams.setMargins(0, 0, ICON_MARGIN, 0);
        addView(iconView, iconParams);

        TextView titleView = new TextView(context);
        styleResolver.A08(titleView);
        titleView.setMaxLines(1);
        titleView.setText(nativeAd.getAdvertiserName());

        TextView sponsorView = new TextView(context);
        styleResolver.A06(sponsorView);
        sponsorView.setMaxLines(1);
        sponsorView.setText(nativeAd.getSponsoredTranslation());

        LinearLayout textContainer = new LinearLayout(context);
        textContainer.setOrientation(1);
        // With zero width and weight 1, the text column takes whatever width the icon and the
        // wrap-content options view leave. A long name is then held to one line instead of pushing
        // the options view out of the row.
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, -2);
        textParams.weight = 1.0f;
        textParams.gravity = 16;
        textContainer.addView(titleView, new LinearLayout.LayoutParams(-1, -2));
        textContainer.addView(sponsorView, new LinearLayout.LayoutParams(-1, -2));
        addView(textContainer, textParams);

        addView(optionsView, new LinearLayout.LayoutParams(-2, -2));
    }
}
