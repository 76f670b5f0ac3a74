/*
 * A 48 dp square holding the shared cross bitmap from qo; its params pin it to the top right only
 * in a RelativeLayout parent that uses them.
 */
package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * The close button of the stand-alone player FI: a cross, placed in the top right corner by its
 * default layout params.
 */
public final class rI extends ImageView {
    public static final int A00 = (int) (px.A02 * 48.0f);

    public rI(Context context) {
        super(context);
        setImageBitmap(qo.A01(qn.CROSS));
        // CENTER does not scale: the 48-pixel bitmap sits in the middle of the 48 dp box and
        // covers a third of its side at density 3.
        setScaleType(ScaleType.CENTER);
    }

    public final RelativeLayout.LayoutParams getDefaultLayoutParams() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(A00, A00);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        return params;
    }
}
