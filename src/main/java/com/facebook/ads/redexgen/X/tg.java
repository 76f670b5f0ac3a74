/*
 * A01 is final, so a result never changes after it is handed on; A00 returns it as stored.
 */
package com.facebook.ads.redexgen.X;

import android.graphics.Bitmap;

/**
 * The result of an image load of Et: the image (A00), null when it failed to load.
 */
public final class tg {
    public final Bitmap A01;

    public tg(Bitmap bitmap) {
        this.A01 = bitmap;
    }

    public final Bitmap A00() {
        return this.A01;
    }
}
