/*
 * An ImageView that, while being constructed, asks Et to load the image at the url into itself;
 * the constructor does not wait for the image.
 */
package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.widget.ImageView;

/**
 * The image link the stand-alone player FI puts in its top left corner: the image at the url it
 * is given (its tap is rx).
 */
public final class p4 extends ImageView {
    public p4(Context context, String imageUrl) {
        super(context);
        new Et(this, context).A07(imageUrl);
    }
}
