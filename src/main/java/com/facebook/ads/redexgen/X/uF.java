/*
 * Loads the bitmap for the icon, scales it to a square only for a positive size, and tints it with
 * a colour filter.
 */
package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * An icon qn drawn in one colour: the store logo beside an end card's store name. The size is the
 * icon's side in pixels, -1 for the bitmap's own size (callers size the view by its layout params).
 */
public class uF extends ImageView {
    public uF(Context context, int iconColor, int size, qn icon) {
        super(context);
        Bitmap bitmap = qo.A01(icon);
        // 0 or -1 keeps the loaded bitmap; with filtering set to true, createScaledBitmap smooths
        // the resize.
        if (size > 0) {
            bitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);
        }
        setImageBitmap(bitmap);
        setScaleType(ScaleType.FIT_CENTER);
        // setColorFilter(int) uses SRC_ATOP, which recolours opaque pixels and keeps transparent
        // ones.
        setColorFilter(iconColor);
    }
}
