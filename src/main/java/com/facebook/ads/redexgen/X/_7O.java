/*
 * Each short-named method forwards its argument to one RecyclerView member and adds nothing, so
 * the stock widget's behaviour and threading rules apply. A1I returns null when no holder is laid
 * out for that adapter position.
 */
package com.facebook.ads.redexgen.X;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The SDK's bundled recycler view (adview's PageRecyclerView): the served androidx RecyclerView,
 * with the obfuscated names its callers use for the real members.
 */
public class _7O extends RecyclerView {
    public _7O(Context context) {
        super(context);
    }

    public final ViewHolder A1I(int position) {
        return findViewHolderForAdapterPosition(position);
    }

    public final void A1U() {
        clearOnScrollListeners();
    }

    public final void A1Z(int position) {
        scrollToPosition(position);
    }

    public final void A1n(ItemDecoration decoration) {
        addItemDecoration(decoration);
    }

    public final void A1o(OnScrollListener listener) {
        addOnScrollListener(listener);
    }
}
