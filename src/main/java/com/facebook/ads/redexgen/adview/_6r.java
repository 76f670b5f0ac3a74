/*
 * Drives a carousel of ad items on a _3u list: it registers itself with the list, tracks which
 * items are mostly visible, dims the others, and on each scroll notifies the centre item and the
 * first and last visible items. A0M supplies the centre, first and last visible positions, with -1
 * meaning no centre.
 */
package com.facebook.ads.redexgen.adview;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import com.facebook.ads.redexgen.X.Cc;
import com.facebook.ads.redexgen.X.ED;
import com.facebook.ads.redexgen.X.F3;
import com.facebook.ads.redexgen.X._3u;
import com.facebook.ads.redexgen.X._7O;
import com.facebook.ads.redexgen.X.c2;
import com.facebook.ads.redexgen.X.ol;

import java.util.List;

public final class _6r extends Cc {
    public static String[] A00;

    static {
        String[] strArr = new String[8];
        strArr[2] = "";
        strArr[3] = "";
        strArr[6] = "";
        strArr[7] = "";
        strArr[0] = "";
        strArr[1] = "";
        strArr[4] = "";
        strArr[5] = "";
        A00 = strArr;
    }

    public _6r(_3u recyclerView, int i, List<ol> list, c2 bannerViewManager, Bundle bundle) {
        // A null list counts as zero items and is still stored by A0k.
        super(recyclerView, i, list != null ? list.size() : 0, bannerViewManager, bundle, false);
        A0k(list);
        recyclerView.A1o(this);
        this.A0A = new F3(this);
    }

    /**
     * Dims the holder when it is not fully visible, and calls A1k on it only if it leaves view
     * while A1n() is true.
     */
    @Override
    public final void A0j(ED viewHolder, boolean isFullyVisible) {
        A0g(viewHolder, isFullyVisible);
        if (!isFullyVisible && viewHolder.A1n()) {
            viewHolder.A1k();
        }
    }

    /**
     * Counts a view as fully visible when at least 75% of its width is on screen: 300 of 400px
     * gives 0.75 and passes, 299px does not.
     */
    @Override
    public final boolean A0m(View view) {
        Rect r = new Rect();
        view.getGlobalVisibleRect(r);
        return ((float) r.width()) / ((float) view.getWidth()) >= 0.75f;
    }

    /**
     * Fully visible items are opaque; the rest are drawn at 80% alpha.
     */
    @Override
    public final void A0g(View adView, boolean isFullyVisible) {
        adView.setAlpha(isFullyVisible ? 1.0f : 0.8f);
    }

    @Override
    public final void A0P(_7O pageRecyclerView, int newState) {
    }

    /**
     * Does nothing without a centre item; otherwise it calls A1l on the centre holder if A1o()
     * holds and A1n() does not, then updates the visible items for the horizontal delta dx.
     */
    @Override
    public final void A0Q(_7O pageRecyclerView, int newState, int dx) {
        if (this.A0M.A38() != -1) {
            int carouselCenterItem = this.A0M.A38();
            ED itemHolder = (ED) this.A0M.A1z(carouselCenterItem);
            if (A00[2].length() != 4) {
                String[] strArr = A00;
                strArr[3] = "";
                strArr[6] = "";
                if (itemHolder != null && itemHolder.A1o() && !itemHolder.A1n()) {
                    itemHolder.A1l();
                }
                A01(dx);
                return;
            }
            throw new RuntimeException();
        }
    }

    @Override
    public final void A0k(List<ol> list) {
        this.A0C = list;
    }

    public final c2 A0n() {
        return this.A0B;
    }

    public final void A0o(c2 bannerViewManager) {
        this.A0B = bannerViewManager;
    }

    /**
     * A0a is called for the first and last visible positions unless either is the centre, which
     * gets A0b instead; A0d then sees the whole visible range and dx.
     */
    private void A01(int dx) {
        int firstVisibleItemPosition = this.A0M.A39();
        int lastVisibleItemPosition = this.A0M.A3A();
        int centerItemPosition = this.A0M.A38();
        if (centerItemPosition != firstVisibleItemPosition) {
            A0a(firstVisibleItemPosition);
        }
        if (centerItemPosition != lastVisibleItemPosition) {
            A0a(lastVisibleItemPosition);
        }
        A0b(centerItemPosition);
        A0d(firstVisibleItemPosition, lastVisibleItemPosition, dx);
    }

    /**
     * A0c is called for the item after the centre only if one exists: with 5 items, centre 3 gives
     * A0c(4) and centre 4 gives nothing.
     */
    private void A00() {
        int centerItemPosition = this.A0M.A38();
        if (this.A0C != null && centerItemPosition != -1 && centerItemPosition < this.A0C.size() - 1) {
            A0c(centerItemPosition + 1);
        }
    }

    /**
     * Static entry point that lets other classes run the private A00 on a given helper.
     */
    public static void A02(_6r carouselHelper) {
        carouselHelper.A00();
    }
}
