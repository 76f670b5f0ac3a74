/*
 * Both framework callbacks are final and cast the recycler to _7O before forwarding, so subclasses
 * override A0P and A0Q instead. Attach the listener only to a _7O, or the cast throws
 * ClassCastException. The default hooks do nothing.
 */
package com.facebook.ads.redexgen.X;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The scroll listener of the bundled recycler `_7O` (adview's RecyclerScrollListener): the served
 * RecyclerView.OnScrollListener, handing its calls on under the obfuscated names (A0P: the scroll
 * state changed, A0Q: scrolled by dx/dy).
 */
public abstract class j1 extends RecyclerView.OnScrollListener {
    public void A0P(_7O recyclerView, int newState) {
    }

    public void A0Q(_7O recyclerView, int dx, int dy) {
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        A0P((_7O) recyclerView, newState);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        A0Q((_7O) recyclerView, dx, dy);
    }
}
