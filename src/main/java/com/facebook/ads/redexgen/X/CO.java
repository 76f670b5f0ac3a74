/*
 * Turns a yes/no download result into a call of a Kotlin no-argument callback.
 */
package com.facebook.ads.redexgen.X;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Tells a product card's owner that the card's image has been downloaded.
 */
public final class CO implements Eu {
    public final Function0<Unit> A00;

    public CO(Function0<Unit> assetDownloadCallback) {
        this.A00 = assetDownloadCallback;
    }

    @Override
    public final void A00(boolean loaded) {
        // A failed download calls nothing, so the callback runs only on success.
        if (loaded) {
            this.A00.invoke();
        }
    }
}
