/*
 * Keeps the item view in A00 as well as in the base itemView field, and A0w returns it.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of one item view of the native ads' horizontal scroll.
 */
public class Fr extends RecyclerView.ViewHolder {
    public final View A00;

    public Fr(View itemView) {
        super(itemView);
        this.A00 = itemView;
    }

    public final View A0w() {
        return this.A00;
    }
}
