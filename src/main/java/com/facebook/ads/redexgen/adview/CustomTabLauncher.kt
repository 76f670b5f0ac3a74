package com.facebook.ads.redexgen.adview

import com.facebook.ads.redexgen.X.Hi

class CustomTabLauncher(
    internal val context: Hi,
    internal val listener: CustomTabListener
) {
    internal val serviceCallback = ServiceCallback(this)
    internal var customTabsClient: TabsClient? = null
    internal var tabOptions: CustomTabsOptions? = null
    private var serviceConnection: TabsServiceConnection? = null
    internal var bound: Boolean = false

    fun tryOpenUrl(fallbackUrl: String, cornerRadius: Int, headerColor: Int): Boolean {
        var packageName = TabsClient.getPackageName(context.applicationContext, null)
        if (packageName != null) {
            serviceConnection = ConnectionHandler(this, fallbackUrl, cornerRadius, headerColor)
            val connectionHandler = serviceConnection
            if (!TabsClient.bindService(context, packageName, (connectionHandler)!!))
                openCustomTab(fallbackUrl, cornerRadius, headerColor)
            context.getEventReporter().onCustomTabOpened()
            return true
        }
        return false
    }

    internal fun openCustomTab(fallbackUrl: String, cornerRadius: Int, headerColor: Int) {
        val tabIntentBuilder = CustomTabsIntentBuilder(tabOptions)
        tabIntentBuilder.setShowTitle(true)
        if (cornerRadius > 0) {
            tabIntentBuilder.setCornerRadius(cornerRadius, 1)
        }
        if (headerColor > 0) {
            tabIntentBuilder.setHeaderColor(headerColor)
        }
        val fallbackUri = AdUrlParser.parse(fallbackUrl) ?: return
        val parentActivity = context.getCurrentActivity() ?: return
        tabIntentBuilder.build().launchUrl(parentActivity, fallbackUri)
        if (scratchStrings[5]!!.length == 28) throw RuntimeException()
        scratchStrings[5] = ""
    }

    fun unbind() {
        val spToTerminate = serviceConnection
        if (spToTerminate != null) {
            try {
                context.unbindService(spToTerminate)
            } catch (exception: Exception) {
                // ignored
            }
        }
        serviceConnection = null
        customTabsClient = null
        tabOptions = null
    }

    fun finishTabActivity() {
        val parentActivity = context.getCurrentActivity() ?: return
        parentActivity.finishActivity(CustomTabLauncher.requestCode)
    }

    companion object {
        @JvmStatic var encodedData: ByteArray = byteArrayOf()
        @JvmStatic var scratchStrings: Array<String> = arrayOf("", "", "", "", "", "", "", "")
        const val requestCode = 94532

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
