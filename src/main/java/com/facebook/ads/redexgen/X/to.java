package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The details panel of a template layout (Ef.getAdDetailsView), built by the layout's A1k; the
 * layout places its content above it.
 */
public abstract class to extends LinearLayout {
    public to(Context context) {
        super(context);
    }
}
