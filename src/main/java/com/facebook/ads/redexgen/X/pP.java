/*
 * A00 passes null through and otherwise calls Uri.parse, which does not validate the string.
 */
package com.facebook.ads.redexgen.X;

import android.net.Uri;

/**
 * Uri helpers: A00 parses a url (null stays null).
 */
public final class pP {
    public static Uri A00(String url) {
        return url == null ? null : Uri.parse(url);
    }
}
