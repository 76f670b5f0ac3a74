package com.facebook.ads.redexgen.adview;

public final class VisibleItemScrollListener extends RecyclerScrollListener {
    public final FullscreenCarouselRecyclerView recyclerView;

    public VisibleItemScrollListener(FullscreenCarouselRecyclerView recyclerView2) {
        this.recyclerView = recyclerView2;
    }

    @Override // com.facebook.ads.redexgen.adview.RecyclerScrollListener
    public final void onScrolled(PageRecyclerView pageRecyclerViw, int scrollState) {
        super.onScrolled(pageRecyclerViw, scrollState);
        int firstVisiblePosition = this.recyclerView.getLayoutManager().findFirstVisibleItemPosition();
        NetworkClient2 networkClient2 = this.recyclerView.getAdapter();
        if (firstVisiblePosition >= 0 && networkClient2 != null && firstVisiblePosition < networkClient2.getItemCount() && (pageRecyclerViw.getItemAt(firstVisiblePosition) instanceof VisibleItemCallback)) {
            VisibleItemCallback itemCallback = (VisibleItemCallback) pageRecyclerViw.getItemAt(firstVisiblePosition);
            if (itemCallback != null) {
                itemCallback.onItemVisible();
            }
        }
    }
}
