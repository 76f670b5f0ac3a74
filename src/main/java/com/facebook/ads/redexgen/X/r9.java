/*
 * One-way calls from the views back into the activity. Event names are plain strings, so the views
 * and the activity must agree on them; s3 supplies them.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;
import android.view.ViewGroup;

/**
 * The ad activity as the full-screen views see it: A4V adds a view to its content, A5C logs an
 * ad event by name, A5D hands an event to the activity's subscribers, AEH reports a close reason.
 * The host activity implements it.
 */
public interface r9 {
    void A4V(View view, ViewGroup.LayoutParams params);

    void A5C(String event);

    void A5D(String event, mO data);

    void AEH(int reason);
}
