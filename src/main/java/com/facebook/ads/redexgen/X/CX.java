/*
 * Binds the carousel's unit list to cards that are call-to-action buttons. A0F builds each button
 * with the ad's data and the shared event manager, listener, checker and recorder, at the fixed
 * item width. On every bind, A0M redoes the margins for the position and points the button at that
 * unit's data. A0B reads the list's size each time, so the list must match what the recycler was
 * last told.
 */
package com.facebook.ads.redexgen.X;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

/**
 * The adapter of the full-screen carousel (_5o's recycler _3u; adview's CarouselAdapter): one card
 * per unit, its call-to-action button in the ad's accent colours, itemSize wide, itemMargin apart
 * and sidePadding from the ends, set to its unit's app info under the ad's token.
 */
public final class CX extends ik<CQ> {
    public final Hi A00;
    public final List<ol> A01;
    public final LA A02;
    public final nG A03;
    /**
     * One checker and one recorder serve every card, so taps and visibility on any card feed the
     * same objects.
     */
    public final c2 A04;
    public final qT A05;
    public final r9 A06;
    public final String A07;
    public final int A08;
    public final int A09;
    public final int A0A;

    public CX(Hi context, List<ol> cards, LA adData, nG eventManager, kz mediaCache, c2 viewabilityChecker,
            qT touchRecorder, r9 listener, String clientToken, int itemSize, int itemMargin, int sidePadding,
            int orientation, Cc helper, r2 toolbar) {
        this.A00 = context;
        this.A01 = cards;
        this.A02 = adData;
        this.A03 = eventManager;
        this.A04 = viewabilityChecker;
        this.A05 = touchRecorder;
        this.A06 = listener;
        this.A07 = clientToken;
        this.A08 = itemSize;
        this.A09 = itemMargin;
        this.A0A = sidePadding;
    }

    @Override
    public final int A0B() {
        return this.A01.size();
    }

    @Override
    public final CQ A0F(ViewGroup parent, int viewType) {
        El button = new El(this.A00, this.A02, this.A02.A31().A01(), this.A03, this.A06, this.A04, this.A05, this.A02.A33());
        // -2 is WRAP_CONTENT, so every card is exactly itemSize wide and as tall as its content.
        button.setLayoutParams(new RecyclerView.LayoutParams(this.A08, -2));
        return new CQ(button);
    }

    @Override
    public final void A0M(CQ holder, int position) {
        // The params made in A0F are changed in place, so a recycled holder that moves to a new
        // position gets its margins redone.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.A0w().getLayoutParams();
        // The ends get sidePadding and inner sides itemMargin, so neighbouring cards are 2 ×
        // itemMargin apart; e.g. 3 cards with sidePadding 40 and itemMargin 8 get (40,8), (8,8),
        // (8,40), and a single card gets (40,40).
        params.setMargins(position == 0 ? this.A0A : this.A09, 0, position == this.A01.size() - 1 ? this.A0A : this.A09, 0);
        // Each bind passes a new, empty map.
        holder.A0w().setCta(this.A01.get(position).A02.A0K(), this.A07, new HashMap<>());
    }
}
