/*
 * Tracks which carousel card is in the centre and which cards are fully visible, and hands these
 * states to per-card hooks. On each scroll it asks the layout manager for the centre position,
 * marks that card shown and tells the page listener; A0d marks a range by full visibility. Video
 * cards go through A0j and other views through A0g; both are empty here. The auto-scroll runnable
 * is posted to and removed from the recycler view, so A0W and A0U go in pairs.
 */
package com.facebook.ads.redexgen.X;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import java.util.List;

/**
 * The carousel helper of the full-screen carousel's recycler _3u (adview's CarouselLayoutHelper):
 * it keeps the cards (A0C), the recycler's layout manager (A0M) and viewability checker (A0B). As
 * a scroll listener it marks the centre card (A0b: shown, and told to the page listener CU) and
 * the others (A0a), each card through A0j/A0g as A0m finds it fully on screen; A0c scrolls to a
 * card. Its auto-scroll task A0A (none unless a subclass sets one) is posted on A0W when the
 * helper auto-scrolls and removed on A0U. The key A0f would save the position under is not in the
 * tree: it saves nothing.
 */
public class Cc extends j1 {
    /**
     * Null here; while it is null, A0W and A0U do nothing.
     */
    public Runnable A0A;
    public c2 A0B;
    public List<ol> A0C;
    public CU A0D;
    /**
     * Fixed at construction; false keeps A0W from posting even when a task is set.
     */
    public final boolean A0E;
    public final _3u A0L;
    public final J7 A0M;

    public Cc(_3u recyclerView, int orientation, int count, c2 viewabilityChecker, Bundle state, boolean autoScroll) {
        this.A0L = recyclerView;
        // Read only once, so the recycler must have its layout manager before the helper is built.
        this.A0M = recyclerView.getLayoutManager();
        this.A0B = viewabilityChecker;
        this.A0E = autoScroll;
    }

    public void A0k(List<ol> cards) {
        this.A0C = cards;
    }

    public final void A0i(CU pageListener) {
        this.A0D = pageListener;
    }

    public final void A0U() {
        // removeCallbacks only drops pending posts of this same runnable, so A0A must not be
        // replaced between A0W and A0U.
        if (this.A0A != null) {
            this.A0L.removeCallbacks(this.A0A);
        }
    }

    public final void A0W() {
        if (this.A0E && this.A0A != null) {
            this.A0L.post(this.A0A);
        }
    }

    public final void A0f(Bundle state) {
    }

    @Override
    public void A0Q(_7O recyclerView, int dx, int dy) {
        // -1 means there is no centre position, and then no card is marked.
        int centre = this.A0M.A38();
        if (centre != -1) {
            A0b(centre);
        }
    }

    public final void A0a(int position) {
        A00(position, false);
    }

    public final void A0b(int position) {
        A00(position, true);
        if (this.A0D != null) {
            // The page listener is optional; without one, only the card's state changes.
            this.A0D.A00(position);
        }
    }

    public final void A0c(int position) {
        this.A0L.smoothScrollToPosition(position);
    }

    // The cards from first to last take their state as each is fully on screen or not.
    public final void A0d(int first, int last, int dx) {
        // A first of -1 skips the loop; otherwise positions first to last inclusive are visited.
        for (int position = first; position != -1 && position <= last; position++) {
            // A position whose view is not attached gives null and is skipped.
            View card = this.A0M.A1z(position);
            if (card != null) {
                A0g(card, A0m(card));
            }
        }
    }

    private void A00(int position, boolean shown) {
        View card = this.A0M.A1z(position);
        // instanceof is false for null, so a detached position falls through to the null check and
        // does nothing.
        if (card instanceof ED) {
            A0j((ED) card, shown);
        } else if (card != null) {
            A0g(card, shown);
        }
    }

    public void A0j(ED card, boolean shown) {
        A0g(card, shown);
    }

    public void A0g(View card, boolean shown) {
    }

    // A card tells the helper its item was tapped (CtaClickListener2, ImageGridAdView); what the
    // helper does then is not in the tree: nothing.
    public void onCtaClicked() {
    }

    public boolean A0m(View card) {
        Rect visible = new Rect();
        // A 300 px card with 10 px clipped has a visible width of 290 and fails; only the width is
        // compared, so vertical clipping still passes.
        return card.getGlobalVisibleRect(visible) && visible.width() == card.getWidth();
    }
}
