// Stand-in for com.facebook.ads.internal.adnotification.InternalAppAdCTAClickNotificationListener
// of the Audience Network SDK (not served by any registry): told of call-to-action clicks.
package com.facebook.ads.internal.adnotification;

public interface InternalAppAdCTAClickNotificationListener {
}
