/*
 * Opens a URL in a Custom Tab started from the host activity. tryOpenUrl finds a Custom Tabs
 * provider and binds to its service through ConnectionHandler, and opens the tab at once only when
 * binding fails. openCustomTab builds the intent with the current session. unbind drops the
 * connection, client and session together. A fixed request code ties the launched tab to
 * finishTabActivity.
 */
package com.facebook.ads.redexgen.adview

import com.facebook.ads.redexgen.X.Hi
import com.facebook.ads.redexgen.X.pP
import com.facebook.ads.redexgen.X.va
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession

class CustomTabLauncher(
    internal val context: Hi,
    internal val listener: va
) {
    internal val serviceCallback = ServiceCallback(this)
    internal var customTabsClient: CustomTabsClient? = null
    internal var tabOptions: CustomTabsSession? = null
    /**
     * Holds the connection from tryOpenUrl's last bind until unbind releases it.
     */
    private var serviceConnection: CustomTabsServiceConnection? = null
    // The url last opened, which the tab's navigation events report.
    internal var openedUrl: String = ""
    internal var bound: Boolean = false

    /**
     * Returns false without doing anything else when no provider package exists. Otherwise it
     * returns true, whether binding succeeded or the tab was opened directly.
     */
    fun tryOpenUrl(fallbackUrl: String, initialHeightPx: Int, toolbarCornerRadiusDp: Int): Boolean {
        // getPackageName yields null when no installed package supports Custom Tabs.
        var packageName = CustomTabsClient.getPackageName(context.applicationContext, null)
        if (packageName != null) {
            serviceConnection = ConnectionHandler(this, fallbackUrl, initialHeightPx, toolbarCornerRadiusDp)
            val connectionHandler = serviceConnection
            // When binding succeeds the tab is not opened here. When binding fails it opens at
            // once with whatever tabOptions currently holds.
            if (!CustomTabsClient.bindCustomTabsService(context, packageName, (connectionHandler)!!))
                openCustomTab(fallbackUrl, initialHeightPx, toolbarCornerRadiusDp)
            context.A0F().onCustomTabOpened()
            return true
        }
        return false
    }

    internal fun openCustomTab(fallbackUrl: String, initialHeightPx: Int, toolbarCornerRadiusDp: Int) {
        // tabOptions may be null, which the Builder accepts, and the tab then runs without a
        // session.
        val tabIntentBuilder = CustomTabsIntent.Builder(tabOptions)
        tabIntentBuilder.setShowTitle(true)
        if (initialHeightPx > 0) {
            // Only a positive height gives a partial-height tab that the user can drag taller. For
            // example, 0 leaves a full-screen tab.
            tabIntentBuilder.setInitialActivityHeightPx(initialHeightPx, CustomTabsIntent.ACTIVITY_HEIGHT_ADJUSTABLE)
        }
        if (toolbarCornerRadiusDp > 0) {
            tabIntentBuilder.setToolbarCornerRadiusDp(toolbarCornerRadiusDp)
        }
        // If pP.A00 gives no Uri or there is no activity, nothing is launched and openedUrl keeps
        // its old value.
        val fallbackUri = pP.A00(fallbackUrl) ?: return
        val parentActivity = context.A0E() ?: return
        openedUrl = fallbackUrl
        // Started under requestCode, so finishTabActivity can close it and _5y hears its result.
        val tabIntent = tabIntentBuilder.build()
        tabIntent.intent.data = fallbackUri
        parentActivity.startActivityForResult(tabIntent.intent, requestCode, tabIntent.startAnimationBundle)
        if (scratchStrings[5]!!.length == 28) throw RuntimeException()
        scratchStrings[5] = ""
    }

    fun unbind() {
        val spToTerminate = serviceConnection
        if (spToTerminate != null) {
            try {
                // unbindService throws for a connection that is not bound. Catching that lets the
                // fields below still be cleared.
                context.unbindService(spToTerminate)
            } catch (exception: Exception) {
                // ignored
            }
        }
        serviceConnection = null
        customTabsClient = null
        tabOptions = null
    }

    // The names the video view _5y calls them by (X: vb): A0D opens, A0C finishes the tab, A0B unbinds.
    fun A0D(url: String, initialHeightPx: Int, toolbarCornerRadiusDp: Int): Boolean =
        tryOpenUrl(url, initialHeightPx, toolbarCornerRadiusDp)

    fun A0C() = finishTabActivity()

    fun A0B() = unbind()

    fun finishTabActivity() {
        val parentActivity = context.A0E() ?: return
        // Closes any activity this activity started with requestCode, and does nothing when no tab
        // is open.
        parentActivity.finishActivity(CustomTabLauncher.requestCode)
    }

    companion object {
        @JvmStatic var encodedData: ByteArray = byteArrayOf()
        @JvmStatic var scratchStrings: Array<String> = arrayOf("", "", "", "", "", "", "", "")
        /**
         * Shared by openCustomTab and finishTabActivity, and A09 is the same value under another
         * name.
         */
        const val requestCode = 94532
        const val A09 = requestCode

        init {
            initEncodedData()
        }

        @JvmStatic fun initEncodedData() {
            encodedData = byteArrayOf()
        }

        fun decodeString(startIndex: Int, count: Int, key: Int): String {
            val slice = encodedData.copyOfRange(startIndex, startIndex + count)
            for (index in slice.indices) {
                slice[index] = (key xor slice[index].toInt() xor 0x73).toByte()
            }
            return String(slice)
        }
    }

}
