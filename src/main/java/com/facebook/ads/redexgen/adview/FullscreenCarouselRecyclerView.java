package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Hi;

import android.os.Build;

public class FullscreenCarouselRecyclerView extends PageRecyclerView {
    public FullscreenCarouselRecyclerView(Hi context) {
        super(context);
        setCarouselLayoutManager(context);
    }

    private void setCarouselLayoutManager(Hi context) {
        LayoutManagerBase layoutManager = new HorizontalLayoutManager(context, 0, false);
        if (Build.VERSION.SDK_INT >= 24) {
            layoutManager.setAutoMeasureEnabled(true);
        }
        super.setLayoutManager(layoutManager);
    }

    // The layout manager is fixed by the constructor; outside calls are ignored.
    @Override
    public void setLayoutManager(LayoutManagerBase layoutManager) {
    }

    public CarouselAdapter getFullscreenCarouselRecyclerViewAdapter() {
        getAdapter();
        if (0 != 0) {
            getAdapter();
            return null;
        }
        return null;
    }

    @Override
    public HorizontalLayoutManager getLayoutManager() {
        return (HorizontalLayoutManager) super.getLayoutManager();
    }

    public RecyclerScrollListener getOnScrollListener() {
        return new VisibleItemScrollListener(this);
    }
}
