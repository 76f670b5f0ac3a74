/*
 * Holds the end card hI it was built for; onClick returns at once, so a tap on the band has no
 * effect.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

/**
 * A tap on the band over the top of the panorama end card hI's media (only with
 * LA.isShowCtaBanner, which stays off). What it does is not in the tree: bare.
 */
public final class EndCardReplayClickListener implements View.OnClickListener {
    public final hI A00;

    public EndCardReplayClickListener(hI endCard) {
        this.A00 = endCard;
    }

    @Override
    public final void onClick(View view) {
    }
}
