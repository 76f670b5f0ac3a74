/*
 * Reacts to a scroll callback by finding the first visible position of the held list. When that
 * position lies within the adapter's item count and A1I on the passed object returns a
 * VisibleItemCallback for it, the listener calls that callback's onItemVisible.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X._3u;
import com.facebook.ads.redexgen.X._7O;
import com.facebook.ads.redexgen.X.j1;

import androidx.recyclerview.widget.RecyclerView;

public final class VisibleItemScrollListener extends j1 {
    public final _3u recyclerView;

    public VisibleItemScrollListener(_3u recyclerView2) {
        this.recyclerView = recyclerView2;
    }

    @Override // com.facebook.ads.redexgen.X.j1
    public final void A0Q(_7O pageRecyclerViw, int scrollState, int dy) {
        super.A0Q(pageRecyclerViw, scrollState, dy);
        int firstVisiblePosition = this.recyclerView.getLayoutManager().findFirstVisibleItemPosition();
        RecyclerView.Adapter<?> networkClient2 = this.recyclerView.getAdapter();
        // The bounds and null-adapter checks run before A1I is called, so A1I only ever receives
        // positions from 0 to itemCount minus 1.
        if (firstVisiblePosition >= 0 && networkClient2 != null && firstVisiblePosition < networkClient2.getItemCount() && (pageRecyclerViw.A1I(firstVisiblePosition) instanceof VisibleItemCallback)) {
            VisibleItemCallback itemCallback = (VisibleItemCallback) pageRecyclerViw.A1I(firstVisiblePosition);
            if (itemCallback != null) {
                itemCallback.onItemVisible();
            }
        }
    }
}
