/*
 * attachToRecyclerView throws IllegalStateException when the recycler already has an
 * OnFlingListener, so A0G can succeed only once per recycler.
 */
package com.facebook.ads.redexgen.X;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The snap helper of the SDK's bundled recycler (adview's DotsDecorator), the served
 * PagerSnapHelper: A0G attaches it to a recycler, which then settles on one card per fling.
 */
public class IY extends PagerSnapHelper {
    public final void A0G(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
