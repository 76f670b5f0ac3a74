/*
 * Installs a J7 built with 0 and false as the layout manager at construction. It also blocks later
 * replacement by overriding setLayoutManager with an empty body.
 */
package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.adview.VisibleItemScrollListener;

import android.os.Build;

import androidx.recyclerview.widget.RecyclerView;

public class _3u extends _7O {
    public _3u(Hi context) {
        super(context);
        setCarouselLayoutManager(context);
    }

    private void setCarouselLayoutManager(Hi context) {
        RecyclerView.LayoutManager layoutManager = new J7(context, 0, false);
        // Auto-measure is switched on only on API 24 and above; on older versions the manager
        // keeps its default.
        if (Build.VERSION.SDK_INT >= 24) {
            layoutManager.setAutoMeasureEnabled(true);
        }
        // Calls super directly because this class's own setLayoutManager ignores every call.
        super.setLayoutManager(layoutManager);
    }

    // The layout manager is fixed by the constructor; outside calls are ignored.
    @Override
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
    }

    public RecyclerView.Adapter<?> getFullscreenCarouselRecyclerViewAdapter() {
        getAdapter();
        if (0 != 0) {
            getAdapter();
            return null;
        }
        return null;
    }

    @Override
    public J7 getLayoutManager() {
        // The cast holds because the J7 set in the constructor cannot be replaced through this
        // class.
        return (J7) super.getLayoutManager();
    }

    /**
     * Each call builds a new VisibleItemScrollListener bound to this view, so two calls give two
     * distinct listeners.
     */
    public j1 getOnScrollListener() {
        return new VisibleItemScrollListener(this);
    }
}
