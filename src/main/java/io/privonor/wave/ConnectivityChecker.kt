/*
 * Reads device facts fresh from Build, resources, telephony and WebView on every payload; only the
 * connection type is cached. initialize registers one default-network callback that rewrites
 * connectionType. buildTrackingPayload reads whatever value connectionType holds at that moment,
 * so before initialize it reports CONNECTION_UNKNOWN. The payload reuses message fields whose
 * names differ from the OpenRTB data they carry.
 */
package io.privonor.wave

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import android.webkit.WebSettings
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Builds the device part of the requests (the OpenRTB device: user agent, make, model, OS, screen,
 * language, carrier, connection type) and, once initialized, keeps the connection type current
 * from the system's network callbacks.
 */
class ConnectivityChecker(private val application: Application) {
    /**
     * Guards initialize so the callback is registered at most once, even with concurrent callers.
     */
    private val started = AtomicBoolean(false)

    /**
     * Written on the system's network-callback thread and read by payload builders on other
     * threads, hence volatile.
     */
    @Volatile
    var connectionType: DeviceConnectionType = DeviceConnectionType.CONNECTION_UNKNOWN

    /**
     * Registers for default-network changes once; later calls do nothing.
     */
    fun initialize() {
        // The flag is set before the service lookup, so an attempt that returns early or fails is
        // never retried.
        if (!started.compareAndSet(false, true)) return
        val manager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        try {
            // Seeds the value from the active network so it is right before the first callback. A
            // missing network or missing capabilities map to CONNECTION_UNKNOWN through typeOf.
            connectionType = typeOf(manager.getNetworkCapabilities(manager.activeNetwork))
            manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                    connectionType = typeOf(capabilities)
                }

                override fun onLost(network: Network) {
                    // Losing the default network resets the type to unknown until another network
                    // reports its capabilities.
                    connectionType = DeviceConnectionType.CONNECTION_UNKNOWN
                }
            })
        } catch (e: Exception) {
            // Failures, such as the SecurityException the system raises without network-state
            // permission, are logged and not rethrown. connectionType keeps its last value.
            Logger2.instance.error(LogCategory.Network, "Unable to watch the network state", e)
        }
    }

    /**
     * The device as it stands. [withUserAgent] adds the WebView user agent (ad requests render
     * creatives); [deviceSize] replaces the screen size when the caller knows the ad's frame.
     */
    @JvmOverloads
    fun buildTrackingPayload(withUserAgent: Boolean = false, deviceSize: Size? = null): TrackingPayload {
        // deviceSize overrides each dimension separately; for example Size(320, 50) reports w=320
        // and h=50 whatever the screen is. The density fields always come from the display
        // metrics.
        val metrics = application.resources.displayMetrics
        val telephony = application.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val userAgent = if (withUserAgent) {
            try {
                WebSettings.getDefaultUserAgent(application)
            } catch (e: Exception) {
                // The JVM's http.agent property is the fallback when no WebView can be had, and it
                // can itself be null.
                System.getProperty("http.agent")
            }
        } else {
            null
        }
        // Large and xlarge layouts count as tablets; small, normal and undefined sizes are all
        // reported as HIGHEND_PHONE.
        val tablet = (application.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE
        // Field names follow the message class; the comments give the OpenRTB device field each
        // tag carries.
        return TrackingPayload(
            title = userAgent, // ua
            advertiser_name = telephony?.networkOperatorName?.takeIf { it.isNotEmpty() }, // carrier
            campaign_name = Locale.getDefault().language, // language
            creative_id = Build.MANUFACTURER, // make
            app_package = Build.MODEL, // model
            app_version = "android", // os
            device_model = Build.VERSION.RELEASE, // osv
            device_connection_type = connectionType, // connectiontype
            device_os_type = if (tablet) DeviceOsType.TABLET else DeviceOsType.HIGHEND_PHONE, // devicetype
            os_version = Build.HARDWARE, // hwv
            width = deviceSize?.width ?: metrics.widthPixels, // w
            height = deviceSize?.height ?: metrics.heightPixels, // h
            duration_seconds = metrics.densityDpi, // ppi
            rating = metrics.density.toDouble(), // pxratio
            error_message = telephony?.networkOperator?.takeIf { it.isNotEmpty() }, // mccmnc
        )
    }

    /**
     * Transports are checked in priority order, so a network carrying both Wi-Fi and cellular
     * reports WIFI. Transports not listed here, such as VPN or Bluetooth, fall through to
     * CONNECTION_UNKNOWN.
     */
    private fun typeOf(capabilities: NetworkCapabilities?): DeviceConnectionType = when {
        capabilities == null -> DeviceConnectionType.CONNECTION_UNKNOWN
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> DeviceConnectionType.WIFI
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> DeviceConnectionType.ETHERNET
        // Cellular is not split by generation, so every mobile network reports CELL_UNKNOWN.
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> DeviceConnectionType.CELL_UNKNOWN
        else -> DeviceConnectionType.CONNECTION_UNKNOWN
    }
}
