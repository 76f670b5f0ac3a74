// Stand-in for the SafeDK monitoring library's logger, which the ad code's instrumented
// startActivity wrapper (AdShowController.safedk_Context_startActivity) calls. It is not served
// here; this one writes the message to logcat under the tag "SafeDK".
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
