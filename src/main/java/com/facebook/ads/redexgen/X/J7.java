/*
 * Each method forwards to the LinearLayoutManager lookup of the same meaning. A1z returns null for
 * a position that is not laid out. A38, A39 and A3A return RecyclerView.NO_POSITION (-1) when no
 * item qualifies, as with an empty adapter.
 */
package com.facebook.ads.redexgen.X;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The linear layout manager of the bundled recycler `_7O` (adview's HorizontalLayoutManager): the
 * served LinearLayoutManager; A38/A39/A3A are its first fully visible, first visible and last
 * visible item positions (the carousel's centre item is the one fully shown).
 */
public class J7 extends LinearLayoutManager {
    public J7(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public final android.view.View A1z(int position) {
        return findViewByPosition(position);
    }

    public final int A38() {
        return findFirstCompletelyVisibleItemPosition();
    }

    public final int A39() {
        return findFirstVisibleItemPosition();
    }

    public final int A3A() {
        return findLastVisibleItemPosition();
    }
}
