package com.facebook.ads.redexgen.X;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a page of the SDK (the AdChoices page, the page after a report) outside the app: A0P
 * starts a view intent for it and reports a device without a browser to the context's error log.
 */
public final class pK {
    public static ec A0P(pK opener, Hi context, Uri uri, String placementId) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return ec.A00;
        } catch (ActivityNotFoundException e) {
            context.A08().ABz(pK.class.getSimpleName(), lf.A2a, new lg(e));
            return ec.A05;
        }
    }
}
