/*
 * The three public entry points differ only in how they build the view intent, and all end in A00.
 * A00 adds FLAG_ACTIVITY_NEW_TASK and starts the intent. It returns ec.A00 when an activity was
 * started and ec.A05 when none can handle the intent. The opener, placement id and event manager
 * arguments are not read.
 */
package com.facebook.ads.redexgen.X;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;

import java.util.Map;

/**
 * Opens a url outside the app (A0P the AdChoices page or the page after a report, openUrl a
 * click's destination, openUrlWithHeaders with the click's headers for the browser): it starts a
 * view intent for it and reports a device without a browser to the context's error log.
 */
public final class pK {
    public static ec A0P(pK opener, Hi context, Uri uri, String placementId) {
        return A00(context, new Intent(Intent.ACTION_VIEW, uri));
    }

    public static ec openUrl(pK opener, Hi context, Uri uri, nG eventManager) {
        return A00(context, new Intent(Intent.ACTION_VIEW, uri));
    }

    public static ec openUrlWithHeaders(pK opener, Hi context, Uri uri, nG eventManager,
            Map<String, String> headers) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (headers != null) {
            Bundle bundle = new Bundle();
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // Each header becomes a string entry of the bundle, which Browser.EXTRA_HEADERS
                // asks the browser to send with its request. A null map adds no extra at all.
                bundle.putString(header.getKey(), header.getValue());
            }
            intent.putExtra(Browser.EXTRA_HEADERS, bundle);
        }
        return A00(context, intent);
    }

    private static ec A00(Hi context, Intent intent) {
        // Needed because the context need not be an activity, and Android rejects a start from a
        // non-activity context without this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return ec.A00;
        } catch (ActivityNotFoundException e) {
            // Only the case with no handling activity lands here. It is logged under lf.A2a and
            // turned into ec.A05; any other exception from startActivity reaches the caller.
            context.A08().ABz(pK.class.getSimpleName(), lf.A2a, new lg(e));
            return ec.A05;
        }
    }
}
