package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.widget.ImageView;

/**
 * An icon qn tinted in one colour with a padding around it (ES's info bar and buttons); the
 * caller sizes the view by its layout params.
 */
public final class uJ extends ImageView {
    public uJ(Context context, int padding, int color, qn icon) {
        super(context);
        setImageBitmap(qo.A01(icon));
        setScaleType(ScaleType.FIT_CENTER);
        setColorFilter(color);
        setPadding(padding, padding, padding, padding);
    }
}
