// Stand-in for com.facebook.ads.internal.settings.AdInternalSettings, an internal class of the SDK
// that no registry serves: the app sets no test mode and no url prefix here.
package com.facebook.ads.internal.settings;

import android.content.Context;

public final class AdInternalSettings {
    private AdInternalSettings() {
    }

    public static boolean isTestMode(Context context) {
        return false;
    }

    // The url prefix the SDK's pages are served under (a debug setting): none here.
    public static String getUrlPrefix() {
        return null;
    }
}
