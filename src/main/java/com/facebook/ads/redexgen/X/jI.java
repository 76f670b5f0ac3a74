package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Builds the thumbnail views of the web-page carousel's row (C8): a square image (A02). Its size
 * per orientation is not in the tree; it is A00 in either.
 */
public final class jI {
    public static final jI A01 = new jI();
    public static final int A00 = (int) (px.A02 * 64.0f);

    public final ImageView A02(Context context, int orientation) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setLayoutParams(new RecyclerView.LayoutParams(A00, A00));
        return view;
    }
}
