/*
 * Four CustomTabsCallback event codes map to four listener methods. Any other code falls through
 * the when and is dropped, and extras is never read.
 */
package com.facebook.ads.redexgen.adview

import android.os.Bundle
import androidx.browser.customtabs.CustomTabsCallback

/**
 * The custom tab's callback of a CustomTabLauncher: hands the tab's navigation events to the
 * launcher's listener (va): a page starts (with the url the launcher opened) and finishes
 * loading, the tab is shown over the ad and hidden again.
 */
class ServiceCallback(private val launcher: CustomTabLauncher) : CustomTabsCallback() {
    override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
        when (navigationEvent) {
            // The url is read from launcher.openedUrl when the event arrives.
            NAVIGATION_STARTED -> launcher.listener.AGE(launcher.openedUrl)
            NAVIGATION_FINISHED -> launcher.listener.AG5()
            TAB_SHOWN -> launcher.listener.AEM()
            TAB_HIDDEN -> launcher.listener.AEL()
        }
    }
}
