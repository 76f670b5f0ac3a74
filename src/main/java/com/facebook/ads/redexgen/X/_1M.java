/*
 * Returning false from onTouch tells Android the touch was not consumed, so the web view still
 * receives and handles every event.
 */
package com.facebook.ads.redexgen.X;

import android.view.MotionEvent;
import android.view.View;

/**
 * The touch listener of _5y's in-app web view. What it does is not in the tree: it leaves each
 * touch to the web view.
 */
public final class _1M implements View.OnTouchListener {
    public final _5y A00;

    public _1M(_5y owner) {
        this.A00 = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
