/*
 * The listener is fetched from the toolbar on every tap, so one set after the button was wired is
 * still reached; with none, the tap is dropped. The toolbar itself is passed on for the listener
 * to inspect.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Fl;
import com.facebook.ads.redexgen.X.r1;

import android.view.View;

/**
 * The tap on the action button of the toolbar Fl: tells the toolbar's listener, which reads the
 * toolbar's action mode for what the tap asks.
 */
public final class ActionClickListener3 implements View.OnClickListener {
    public final Fl toolbar;

    public ActionClickListener3(Fl toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void onClick(View view) {
        r1 listener = Fl.getToolbarListenerOf(this.toolbar);
        if (listener != null) {
            listener.ADh(this.toolbar);
        }
    }
}
