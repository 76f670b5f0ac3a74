/*
 * Passes -1 to uF so the icon bitmap stays unscaled, then pads it equally on all four sides.
 */
package com.facebook.ads.redexgen.X;

import android.content.Context;

/**
 * An icon qn tinted in one colour (uF, at the bitmap's own size) with a padding around it (ES's
 * info bar and buttons); the caller sizes the view by its layout params.
 */
public final class uJ extends uF {
    public uJ(Context context, int padding, int color, qn icon) {
        super(context, color, -1, icon);
        // FIT_CENTER from uF then fits the icon inside the padded area.
        setPadding(padding, padding, padding, padding);
    }
}
