/*
 * Answers whether the device has an internet-capable network and stores the latest
 * TelephonyDisplayInfo. The instance isForeground does the connectivity check. The companion's
 * static isConnected and isForeground both just delegate to it for Java callers, so the two always
 * give the same answer. handleDisplayInfo and handleDisplayInfoChanged both only overwrite
 * displayInfo, which is volatile so that a value written on a callback thread is seen by readers
 * on other threads.
 */
package io.privonor.wave

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyDisplayInfo
import java.util.concurrent.ScheduledThreadPoolExecutor

/**
 * Holds the application context and answers whether the device has a network connection; also
 * keeps the latest telephony display info reported by DisplayInfoCallback / DisplayInfoListener,
 * whose callbacks run on [executor].
 */
class AppContextHolder @JvmOverloads constructor(
    @JvmField val context: Context,
    @JvmField val executor: ScheduledThreadPoolExecutor = ScheduledThreadPoolExecutor(1),
) {
    @Volatile
    @JvmField
    var displayInfo: TelephonyDisplayInfo? = null

    /**
     * True when the active network can reach the internet; the show paths call it before showing.
     */
    fun isForeground(context: Context): Boolean {
        // The check uses the context argument, which shadows the field. If any piece is missing
        // (the ConnectivityManager, an active network or its capabilities), the check ends with
        // false.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        // Only the internet capability is tested, not whether the network was validated, so a
        // network that declares internet but cannot reach it still gives true.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    companion object {
        @JvmStatic
        fun isConnected(holder: AppContextHolder, context: Context): Boolean = holder.isForeground(context)

        @JvmStatic
        fun isForeground(holder: AppContextHolder, context: Context): Boolean = holder.isForeground(context)

        @JvmStatic
        fun handleDisplayInfo(holder: AppContextHolder, info: TelephonyDisplayInfo) {
            holder.displayInfo = info
        }

        @JvmStatic
        fun handleDisplayInfoChanged(holder: AppContextHolder, info: TelephonyDisplayInfo) {
            holder.displayInfo = info
        }
    }
}
