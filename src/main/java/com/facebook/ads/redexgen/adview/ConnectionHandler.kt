/*
 * The connect callback fills the launcher's client and session fields, then opens the url with the
 * height and corner radius kept at construction. Disconnect clears only customTabsClient, so
 * tabOptions keeps the last session it was given.
 */
package com.facebook.ads.redexgen.adview

import android.content.ComponentName
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection

/**
 * The connection of a CustomTabLauncher to the browser's custom tabs service: once bound it keeps
 * the client, warms it up, opens a session with the launcher's callback and opens the url; when
 * the service goes away the client is dropped.
 */
class ConnectionHandler(
    private val launcher: CustomTabLauncher,
    private val url: String,
    private val initialHeightPx: Int,
    private val toolbarCornerRadiusDp: Int
) : CustomTabsServiceConnection() {
    override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
        launcher.customTabsClient = client
        client.warmup(0)
        launcher.tabOptions = client.newSession(launcher.serviceCallback)
        // Opening comes last, after customTabsClient and tabOptions are set on the launcher.
        // openCustomTab therefore runs with this connection's client and session already in place.
        launcher.openCustomTab(url, initialHeightPx, toolbarCornerRadiusDp)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        launcher.customTabsClient = null
    }
}
