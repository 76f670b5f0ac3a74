/*
 * Draws each icon lazily on its first request and keeps it in an EnumMap for the life of the
 * process, so all callers share one Bitmap per icon and none may recycle it or draw on it.
 */
package com.facebook.ads.redexgen.X;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.EnumMap;
import java.util.Map;

/**
 * Bitmaps of the icons qn. The artwork is not in the tree: each icon is a plain placeholder, one
 * solid circle in a colour of its own, so that icons can be told apart.
 */
public final class qo {
    public static final int A00 = 48;
    public static final Map<qn, Bitmap> A02 = new EnumMap<>(qn.class);

    public static synchronized Bitmap A01(qn icon) {
        Bitmap bitmap = A02.get(icon);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(A00, A00, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // Hues are spread by ordinal: with 24 icons each step is 15 degrees, so CROSS, at
            // ordinal 7, gets 105.
            float hue = 360.0f * icon.ordinal() / qn.values().length;
            paint.setColor(Color.HSVToColor(new float[]{hue, 0.8f, 0.9f}));
            // The radius is half the 48-pixel side, so the circle touches all four edges; the
            // corners stay transparent because a new ARGB_8888 bitmap starts cleared.
            new Canvas(bitmap).drawCircle(A00 / 2.0f, A00 / 2.0f, A00 / 2.0f, paint);
            A02.put(icon, bitmap);
        }
        return bitmap;
    }
}
