/*
 * Both methods insert at fixed indices 0 and 1, so a container's existing children stay on top.
 * A00 only supplies a fixed tint.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Puts an image behind a full-screen card: A01 adds, below the container's other children, the
 * image loaded from the url (cropped to fill) and a tint of the given colour over it.
 */
public final class uW {
    // The image with the dark tint the gallery end card ub puts behind it.
    public static void A00(Hi context, ViewGroup container, String url) {
        // Alpha 179 of 255 lets roughly 30% of the image show through.
        A01(context, container, url, android.graphics.Color.argb(179, 12, 16, 20));
    }

    public static void A01(Hi context, ViewGroup container, String url, int tintColor) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.addView(image, 0, new ViewGroup.LayoutParams(-1, -1));
        // Et loads the url into a view that is already attached to the container.
        new Et(image, context).A04().A07(url);
        View tint = new View(context);
        tint.setBackgroundColor(tintColor);
        container.addView(tint, 1, new ViewGroup.LayoutParams(-1, -1));
    }
}
