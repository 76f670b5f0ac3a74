// Stand-in for com.facebook.ads.AdSDKNotificationListener of the Audience Network SDK (not
// served by any registry): the app's listener of the SDK's notifications.
package com.facebook.ads;

import android.os.Bundle;

public interface AdSDKNotificationListener {
    void onAdEvent(String event, Bundle data);
}
