/*
 * A screen registers with A0A while it is shown and passes the same listener to A0B to stop
 * receiving back presses.
 */
package com.facebook.ads.redexgen.X;

import android.app.Activity;

/**
 * The ad activity as the screen it shows (rA) sees it: A05 is the activity, A0A/A0B add and
 * remove a listener of its back key (je). The host activity implements it.
 */
public interface jY {
    Activity A05();

    void A0A(je listener);

    void A0B(je listener);
}
