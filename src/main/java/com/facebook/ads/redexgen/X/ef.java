/*
 * A0G opens A03 with an ACTION_VIEW intent. Only after the activity has started does it merge the
 * extra values into the stored map A04 and hand the id and the map to nG.ABr, so a cancelled open
 * logs nothing. _7v reuses these fields and this flow.
 */
package com.facebook.ads.redexgen.X;

import android.content.Intent;
import android.net.Uri;

import java.util.Map;

/**
 * A click action of an ad: A0G opens its url and logs the click with the ad's event manager.
 */
public class ef {
    public final Hi A00;
    public final nG A01;
    public final String A02;
    public final Uri A03;
    public final Map<String, String> A04;

    public ef(Hi context, nG eventManager, String adId, Uri uri, Map<String, String> params) {
        this.A00 = context;
        this.A01 = eventManager;
        this.A02 = adId;
        this.A03 = uri;
        this.A04 = params;
    }

    public ef(Hi context, nG eventManager, String adId) {
        this(context, eventManager, adId, null, null);
    }

    public ec A0G(Map<String, String> extra) {
        Intent intent = new Intent(Intent.ACTION_VIEW, this.A03);
        // NEW_TASK lets the start succeed when the context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            this.A00.startActivity(intent);
        } catch (RuntimeException e) {
            return ec.A05;
        }
        if (extra != null) {
            // putAll writes into the map the constructor stored, so extra keys stay for later
            // clicks and replace earlier values of the same key.
            this.A04.putAll(extra);
        }
        this.A01.ABr(this.A02, this.A04);
        return ec.A00;
    }

    // The kind of a click action for the layout log (AdEventLog.AM1): the SDK's names for the kinds
    // are not in the tree, so it is the url the action opens (null without an action).
    public static String A0E(ef action) {
        return action == null ? null : String.valueOf(action.A03);
    }
}
