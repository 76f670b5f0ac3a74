// Stand-in for com.facebook.ads.AdSDKNotificationManager of the Audience Network SDK (not served
// by any registry): the app registers its notification listeners here.
package com.facebook.ads;

import java.util.ArrayList;
import java.util.List;

public final class AdSDKNotificationManager {
    private static final List<AdSDKNotificationListener> LISTENERS = new ArrayList<>();

    private AdSDKNotificationManager() {
    }

    public static void addSDKNotificationListener(AdSDKNotificationListener listener) {
        synchronized (LISTENERS) {
            LISTENERS.add(listener);
        }
    }

    public static List<AdSDKNotificationListener> getNotificationListeners() {
        return LISTENERS;
    }
}
