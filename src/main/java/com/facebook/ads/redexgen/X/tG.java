/*
 * Adds nothing to ProgressBar and has only the three-argument constructor, so it cannot be
 * inflated from XML, which uses the two-argument form.
 */
package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The load progress bar of the SDK's in-ad web views (the web-page carousel lu, _5y's browser).
 */
public class tG extends ProgressBar {
    public tG(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
