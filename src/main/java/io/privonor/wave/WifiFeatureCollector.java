/*
 * Gathers one snapshot of Wi-Fi signals into a WifiSignals object: the Wi-Fi standard, RSSI,
 * frequency, radio state, the auto-wakeup setting, Wi-Fi Direct support and hotspot state. Each
 * feature is read in its own try block, so a failure leaves only that field null while the rest
 * are still collected, and the failure goes to reportFailure. On API 31 and above, connection
 * details come from the active network's transport info; below that, they come from
 * WifiManager.getConnectionInfo.
 */
package io.privonor.wave;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.TransportInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import kotlin.sequences.SequencesKt;

public final class WifiFeatureCollector extends SafeReflectionHelper {
    public WifiFeatureCollector(Context context) {
        super(context);
    }

    public final WifiSignals collect() {
        // The Wi-Fi manager comes from the application context, but the connectivity service comes
        // from the given context. A service of an unexpected type is treated as missing.
        Object wifiService = this.context.getApplicationContext().getSystemService("wifi");
        Boolean bool = null;
        if (!(wifiService instanceof WifiManager)) {
            wifiService = null;
        }
        WifiManager wifiManager = (WifiManager) wifiService;
        Object systemService = this.context.getSystemService("connectivity");
        if (!(systemService instanceof ConnectivityManager)) {
            systemService = null;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        WifiInfo wifiInfo = null;
        // From API 31, wifiInfo comes from the active network's capabilities. It stays null when
        // there is no connectivity service, no active network, no capabilities, or when the
        // network's transport info is not a WifiInfo.
        if (Build.VERSION.SDK_INT >= 31) {
            try {
                Network activeNetwork;
                NetworkCapabilities networkCapabilities;
                if (!(connectivityManager == null || (activeNetwork = connectivityManager.getActiveNetwork()) == null || (networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)) == null)) {
                    TransportInfo transportInfo = networkCapabilities.getTransportInfo();
                    if (transportInfo instanceof WifiInfo) {
                        wifiInfo = (WifiInfo) transportInfo;
                    }
                }
            } catch (Throwable th) {
                reportFailure(th, "Failed to collect feature: transportInfo");
            }
        }
        String wifiStandardName = null;
        // getWifiStandard needs API 30. On 30 the info comes from WifiManager; on 31 and above the
        // transport-info wifiInfo is reused.
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                WifiInfo wifiInfo2 = Build.VERSION.SDK_INT >= 31 ? wifiInfo : wifiManager != null ? wifiManager.getConnectionInfo() : null;
                if (wifiInfo2 != null) {
                    int wifiStandard = wifiInfo2.getWifiStandard();
                    // Codes map 1 to LEGACY, 4 to 11n, 5 to 11ac and 6 to 11ax. Any other code,
                    // such as 7, gives UNKNOWN.
                    wifiStandardName = wifiStandard != 1 ? wifiStandard != 4 ? wifiStandard != 5 ? wifiStandard != 6 ? "UNKNOWN" : "11ax" : "11ac" : "11n" : "LEGACY";
                }
            } catch (Throwable th2) {
                reportFailure(th2, "Failed to collect feature: wifiStandard");
            }
        }
        Integer rssi = null;
        try {
            // On API 31 and above, a null wifiInfo (for example, when the active network is not
            // Wi-Fi) leaves rssi null; there is no fallback to WifiManager. frequency is read the
            // same way below.
            if (Build.VERSION.SDK_INT >= 31) {
                if (wifiInfo != null) {
                    rssi = wifiInfo.getRssi();
                }
            } else if (wifiManager != null) {
                WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                if (connectionInfo != null) {
                    rssi = connectionInfo.getRssi();
                }
            }
        } catch (Throwable th3) {
            reportFailure(th3, "Failed to collect feature: wifiRssi");
        }
        Integer frequency = null;
        try {
            if (Build.VERSION.SDK_INT >= 31) {
                if (wifiInfo != null) {
                    frequency = wifiInfo.getFrequency();
                }
            } else if (wifiManager != null) {
                WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                if (connectionInfo != null) {
                    frequency = connectionInfo.getFrequency();
                }
            }
        } catch (Throwable th4) {
            reportFailure(th4, "Failed to collect feature: wifiFrequency");
        }
        String wifiStateName = null;
        if (wifiManager != null) {
            try {
                int wifiState = wifiManager.getWifiState();
                // States 0 to 3 map to DISABLING, DISABLED, ENABLING and ENABLED, and any other
                // value gives UNKNOWN. Without a WifiManager the field stays null.
                wifiStateName = wifiState != 0 ? wifiState != 1 ? wifiState != 2 ? wifiState != 3 ? "UNKNOWN" : "ENABLED" : "ENABLING" : "DISABLED" : "DISABLING";
            } catch (Throwable th5) {
                reportFailure(th5, "Failed to collect feature: wifiState");
            }
        }
        Boolean wakeupEnabled = null;
        try {
            // A missing setting defaults to 0 and so reads as false rather than null; only a
            // stored value of exactly 1 gives true.
            wakeupEnabled = Settings.Global.getInt(this.context.getContentResolver(), "wifi_wakeup_enabled", 0) == 1;
        } catch (Throwable th6) {
            reportFailure(th6, "Failed to collect feature: wifiAutoWakeupEnabled");
        }
        Boolean p2pSupported = null;
        try {
            p2pSupported = this.context.getPackageManager().hasSystemFeature("android.hardware.wifi.direct");
        } catch (Throwable th7) {
            reportFailure(th7, "Failed to collect feature: wifiP2PSupported");
        }
        // A null result from the reflective call leaves the hotspot flag null, the same as when
        // there is no WifiManager.
        if (wifiManager != null) {
            // Hotspot state is read through a hidden API; 13 means the hotspot is enabled
            Integer num = (Integer) SafeReflectionHelper.invokeMethodReflectively(wifiManager, "getWifiApState", Integer.TYPE);
            if (num != null) {
                bool = num.intValue() == 13;
            }
        }
        // A null in any position means that feature was unavailable or its read failed.
        return new WifiSignals(wifiStandardName, rssi, frequency, wifiStateName, wakeupEnabled, p2pSupported, bool);
    }

    private void reportFailure(Throwable th, String message) {
        // Failures whose cause chain contains one of the expected exception types are not reported
        for (Iterator iterator = SequencesKt.generateSequence(th, ThrowableCauses.INSTANCE).iterator(); iterator.hasNext();) {
            // generateSequence yields th first, then whatever ThrowableCauses returns for each
            // element, and stops at null.
            Throwable cause = (Throwable) iterator.next();
            for (Object type : this.exceptionTypes) {
                if (((KClass) type).isInstance(cause)) {
                    return;
                }
            }
        }
        // When no logger is set, the failure is dropped. Otherwise an error entry carrying the
        // throwable and a DeviceFeatures tag is built and then emitted.
        BaseLogger logger = ErrorReporter3.logger;
        if (logger != null) {
            LogEvent entry = logger.error(message);
            entry.error = th;
            TreeNode[] tags = {LogCategory.DeviceFeatures.toTag()};
            CollectionsKt.addAll(entry.tags, tags);
            entry.emit();
        }
    }
}
