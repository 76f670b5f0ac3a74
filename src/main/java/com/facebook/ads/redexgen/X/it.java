package com.facebook.ads.redexgen.X;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The item decoration of the bundled recycler `_7O` (`A1n` adds one): the served
 * RecyclerView.ItemDecoration.
 */
public abstract class it extends RecyclerView.ItemDecoration {
}
