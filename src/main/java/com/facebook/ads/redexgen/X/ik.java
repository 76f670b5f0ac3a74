/*
 * Each RecyclerView callback is final and forwards to one short-named method, so subclasses
 * implement those and can't bypass them by overriding the framework methods. Only the recycling
 * hook has a default, and it does nothing.
 */
package com.facebook.ads.redexgen.X;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The adapter of the SDK's list views, the served RecyclerView.Adapter: how many items (A0B), a
 * holder per item view (A0F), bound to its position (A0M), told when its holder is recycled (A0K);
 * A0H tells the list that an item changed.
 */
public abstract class ik<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public abstract int A0B();

    public abstract VH A0F(ViewGroup parent, int viewType);

    public abstract void A0M(VH holder, int position);

    public void A0K(VH holder) {
    }

    public final void A0H(int position) {
        // Only the item at that position is redrawn; RecyclerView rebinds it through
        // onBindViewHolder, so A0M runs again for it.
        notifyItemChanged(position);
    }

    @Override
    public final int getItemCount() {
        return A0B();
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return A0F(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        A0M(holder, position);
    }

    @Override
    public final void onViewRecycled(VH holder) {
        A0K(holder);
    }
}
