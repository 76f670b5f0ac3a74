/*
 * Sets listener on view, replacing any click listener it had, since a View holds only one; a null
 * listener clears it.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

/**
 * Binds the click handler of a template layout's content when a remote switch asks for a separate
 * handler (mv.A1J); the switch's value (mv.A1K) comes with it.
 */
public final class tl {
    public static void A00(View view, int switchValue, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
