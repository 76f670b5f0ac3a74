/*
 * The constructor only forwards the context to ProgressBar, so the spinner keeps the platform's
 * default style.
 */
package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * The plugin the stand-alone player FI lays over its video: a spinner along the player's foot.
 */
public final class _5M extends ProgressBar implements e3 {
    public _5M(Context context) {
        super(context);
    }
}
