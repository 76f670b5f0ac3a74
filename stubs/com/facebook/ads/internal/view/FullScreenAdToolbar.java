// Stand-in for com.facebook.ads.internal.view.FullScreenAdToolbar of the Audience Network SDK (not
// served by any registry): the toolbar of the full-screen carousel (_5o) and ad views, here an
// action button (a cross) on the project's toolbar base r2 in the action mode it is given.
package com.facebook.ads.internal.view;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.nO;
import com.facebook.ads.redexgen.X.pv;
import com.facebook.ads.redexgen.X.qn;
import com.facebook.ads.redexgen.X.qo;
import com.facebook.ads.redexgen.X.r2;
import com.facebook.ads.redexgen.X.r9;

public class FullScreenAdToolbar extends r2 {
    public FullScreenAdToolbar(Hi context, r9 listener, nO placement, int mode, int flagA, boolean flagB) {
        super(context);
        setMinimumHeight(A00);
        setGravity(android.view.Gravity.CENTER_VERTICAL | android.view.Gravity.END);
        ImageView actionButton = new ImageView(context);
        actionButton.setImageBitmap(qo.A01(qn.CROSS));
        addView(actionButton, new LinearLayout.LayoutParams(pv.A0o, pv.A0o));
        A0C(actionButton);
        setToolbarActionMode(mode);
    }
}
