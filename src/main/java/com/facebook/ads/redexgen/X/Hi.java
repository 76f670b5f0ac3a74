/*
 * Extends lA and owns instances created once with it: a Hh over the same base context, an event
 * log, an nG, a navigator and a view registry, each returned by its getter.
 */
package com.facebook.ads.redexgen.X;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * The SDK's per-ad context, built on the application-level context lA.
 */
public class Hi extends lA {
    public final Hh A00;
    public final AdEventLog A01 = new AdEventLog();
    public final nG A03 = new nG();
    public final AdNavigator A04 = new AdNavigator();
    public final AdViewRegistry A05 = new AdViewRegistry();

    public Hi(Context base) {
        super(base);
        this.A00 = new Hh(base);
    }

    public final Hh A02() {
        return this.A00;
    }

    public final AdViewRegistry A0B() {
        return this.A05;
    }

    public final nG A0A() {
        return this.A03;
    }

    public final AdNavigator A0H() {
        return this.A04;
    }

    public final AdEventLog A0F() {
        return this.A01;
    }

    // The activity this context was built on, if any (a custom tab is opened from it).
    public final Activity A0E() {
        Context context = getBaseContext();
        // Unwraps until it reaches an Activity or a non-wrapper. A wrapper around an Activity
        // returns that Activity after one step, while an application context ends at its
        // non-wrapper base and gives null.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
