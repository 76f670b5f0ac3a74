/*
 * Builds a native banner layout in code: a vertical LinearLayout with a row holding the advertiser
 * name and the AdOptionsView, and the body text under that row. xmlAdHelper styles each TextView
 * before its text is set.
 */
package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeBannerAd;

public final class gP extends LinearLayout {
    public gP(Hi adContext, NativeBannerAd ad, nl adType, nk xmlAdHelper, AdOptionsView adOptionsView) {
        super(adContext);
        Context context = getContext();
        TextView textView = new TextView(context);
        xmlAdHelper.A08(textView);
        textView.setText(ad.getAdvertiserName());
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setMaxLines(1);
        Context context2 = getContext();
        TextView textView2 = new TextView(context2);
        xmlAdHelper.A06(textView2);
        textView2.setText(ad.getAdUntrimmedBodyText());
        // The body gets two lines for nl.A07 and one line for every other type.
        textView2.setLines(adType == nl.A07 ? 2 : 1);
        Context context3 = getContext();
        LinearLayout linearLayout = new LinearLayout(context3);
        // 0 is horizontal orientation and 16 is Gravity.CENTER_VERTICAL, which aligns the name
        // with the options view.
        linearLayout.setOrientation(0);
        linearLayout.setGravity(16);
        // Width 0 with weight 1 gives the name all the width left after the options view wraps its
        // content, so a long name is ellipsized at its end.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, -2);
        float f = 1.0f;
        params1.weight = f;
        linearLayout.addView(textView, params1);
        linearLayout.addView(adOptionsView, new LinearLayout.LayoutParams(-2, -2));
        setOrientation(1);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT; the same params serve both children, stacked
        // in the order added.
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(-1, -2);
        addView(linearLayout, params2);
        addView(textView2, params2);
    }
}
