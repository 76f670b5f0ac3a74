/*
 * Both answers come from the file system or the url alone, with nothing kept between calls, so
 * repeated calls read the file again.
 */
package com.facebook.ads.redexgen.X;

import android.graphics.BitmapFactory;
import android.net.Uri;

/**
 * The media cache of an SDK context, handed to the full-screen views with the ad; the members its
 * other callers use come with those callers.
 */
public final class kz {
    public final Hi A00;

    public kz(Hi context) {
        this.A00 = context;
    }

    // The width-to-height ratio of the cached image of the url (here the file the url names); -1
    // when there is none.
    public final float A0M(String url) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds are read, so no bitmap is allocated and decodeFile returns null; the
        // sizes arrive in options.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(Uri.parse(url).getPath(), options);
        // A 400x200 image gives 2.0. A missing or unreadable file leaves outHeight at zero or
        // below, which gives -1 and avoids dividing by zero.
        return options.outHeight > 0 ? (float) options.outWidth / options.outHeight : -1.0f;
    }

    // The cached file of a video url; this cache holds no video, so the url itself.
    public final String A0T(String url) {
        return url;
    }
}
