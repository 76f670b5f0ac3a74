/*
 * It adds nothing to ViewHolder; the constructor passes the item view straight on, and ViewHolder
 * rejects a null view.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The item holder of the bundled recycler `_7O`: the served RecyclerView.ViewHolder.
 */
public abstract class jE extends RecyclerView.ViewHolder {
    public jE(View itemView) {
        super(itemView);
    }
}
