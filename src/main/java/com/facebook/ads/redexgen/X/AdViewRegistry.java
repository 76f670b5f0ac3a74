package com.facebook.ads.redexgen.X;

import android.view.View;

/**
 * The context's registry of ad views (Hi.A0B(); its name is not in the tree): the full-screen
 * carousel hands it its recycler with the ad's token (AM7) and takes it back (ALo), where the
 * switch mv.A1z says so (off). What it does with the view is not in the tree.
 */
public final class AdViewRegistry {
    public final void AM7(View view, String clientToken, boolean flag) {
    }

    public final void ALo(View view) {
    }
}
