/*
 * Gathers a snapshot of the device's current network state into one NetworkSignals value.
 * collect() first obtains the ConnectivityManager, then the active network, then that network's
 * capabilities, and derives bandwidth, signal strength, transport and capability names, ethernet
 * use and (on API 28+) roaming from those capabilities. It also reads metered state, the
 * DownloadManager mobile download limit, the ethernet hardware feature and the private DNS
 * setting. Each lookup that can throw has its own try block, so a failure nulls only that field
 * and the rest of the snapshot is still built. Errors are logged with the DeviceFeatures tag
 * unless one of the inherited exceptionTypes matches the throwable or one of its causes.
 */
package io.privonor.wave;

import android.app.DownloadManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import kotlin.sequences.SequencesKt;

/**
 * Relies on the inherited context and exceptionTypes fields, which every lookup and error filter
 * below reads.
 */
public final class NetworkFeaturesCollector extends SafeReflectionHelper {
    public NetworkFeaturesCollector(Context context) {
        super(context);
    }

    /**
     * Keeps no state between calls, so each call queries the system again. The returned object is
     * never null, though most of its fields can be; null stands for unavailable, unsupported at
     * this API level, or failed.
     */
    public final NetworkSignals collect() {
        Object systemService = this.context.getSystemService("connectivity");
        // The instanceof test yields null both when the service is missing and when it has an
        // unexpected type. A null manager skips the active network, capabilities and metered
        // lookups, and on API levels below 28 the roaming lookup too.
        ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;

        Network activeNetwork = null;
        if (connectivityManager != null) {
            try {
                activeNetwork = connectivityManager.getActiveNetwork();
            } catch (Throwable e) {
                // Failures whose cause chain contains one of the ignored exception types are not reported
                boolean ignored = false;
                // generateSequence yields the caught throwable first and then each next element
                // produced by ThrowableCauses, so a match on the outer exception or on any element
                // of that chain suppresses the log. The labelled break leaves both loops at the
                // first match.
                Iterator causes = SequencesKt.generateSequence(e, ThrowableCauses.INSTANCE).iterator();
                search:
                while (causes.hasNext()) {
                    Throwable cause = (Throwable) causes.next();
                    Iterator types = this.exceptionTypes.iterator();
                    while (types.hasNext()) {
                        if (((KClass) types.next()).isInstance(cause)) {
                            ignored = true;
                            break search;
                        }
                    }
                }
                if (!ignored) {
                    // The logger is a static that may be unset, in which case the failure is
                    // dropped silently, but the field is still nulled below.
                    BaseLogger baseLogger = ErrorReporter3.logger;
                    if (baseLogger != null) {
                        LogEvent logEvent = baseLogger.error("Failed to collect feature: activeNetwork");
                        logEvent.error = e;
                        TreeNode[] tags = {LogCategory.DeviceFeatures.toTag()};
                        CollectionsKt.addAll(logEvent.tags, tags);
                        logEvent.emit();
                    }
                }
                // Leaving this null makes the capabilities lookup below skip itself, so every
                // capability-derived field also ends up null.
                activeNetwork = null;
            }
        }

        NetworkCapabilities capabilities = null;
        // With no active network (for example while offline) capabilities stays null, and the
        // bandwidth, signal, transport, capability and ethernet-transport fields are null rather
        // than empty.
        if (connectivityManager != null && activeNetwork != null) {
            try {
                capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            } catch (Throwable e) {
                boolean ignored = false;
                Iterator causes = SequencesKt.generateSequence(e, ThrowableCauses.INSTANCE).iterator();
                search:
                while (causes.hasNext()) {
                    Throwable cause = (Throwable) causes.next();
                    Iterator types = this.exceptionTypes.iterator();
                    while (types.hasNext()) {
                        if (((KClass) types.next()).isInstance(cause)) {
                            ignored = true;
                            break search;
                        }
                    }
                }
                if (!ignored) {
                    BaseLogger baseLogger = ErrorReporter3.logger;
                    if (baseLogger != null) {
                        LogEvent logEvent = baseLogger.error("Failed to collect feature: getNetworkCapabilities");
                        logEvent.error = e;
                        TreeNode[] tags = {LogCategory.DeviceFeatures.toTag()};
                        CollectionsKt.addAll(logEvent.tags, tags);
                        logEvent.emit();
                    }
                }
                capabilities = null;
            }
        }

        // Boxed so that absent capabilities can be told apart from a reported bandwidth of zero.
        Integer downstreamKbps = capabilities != null ? Integer.valueOf(capabilities.getLinkDownstreamBandwidthKbps()) : null;
        Integer upstreamKbps = capabilities != null ? Integer.valueOf(capabilities.getLinkUpstreamBandwidthKbps()) : null;
        // getSignalStrength is only called on API 31 and above; below that the field is null even
        // when capabilities exist.
        Integer signalStrength = Build.VERSION.SDK_INT >= 31 && capabilities != null ? Integer.valueOf(capabilities.getSignalStrength()) : null;

        Boolean metered = null;
        if (connectivityManager != null) {
            try {
                // Asks about the active network through the manager directly, so it runs even when
                // getActiveNetwork returned null.
                metered = connectivityManager.isActiveNetworkMetered();
            } catch (Throwable e) {
                boolean ignored = false;
                Iterator causes = SequencesKt.generateSequence(e, ThrowableCauses.INSTANCE).iterator();
                search:
                while (causes.hasNext()) {
                    Throwable cause = (Throwable) causes.next();
                    Iterator types = this.exceptionTypes.iterator();
                    while (types.hasNext()) {
                        if (((KClass) types.next()).isInstance(cause)) {
                            ignored = true;
                            break search;
                        }
                    }
                }
                if (!ignored) {
                    BaseLogger baseLogger = ErrorReporter3.logger;
                    if (baseLogger != null) {
                        LogEvent logEvent = baseLogger.error("Failed to collect feature: networkMetered");
                        logEvent.error = e;
                        TreeNode[] tags = {LogCategory.DeviceFeatures.toTag()};
                        CollectionsKt.addAll(logEvent.tags, tags);
                        logEvent.emit();
                    }
                }
                metered = null;
            }
        }

        // Entries are added in a fixed order: cellular, Wi-Fi, ethernet, Bluetooth. A Wi-Fi-only
        // network gives ["WIFI"]. A network using none of these four gives an empty list, while
        // null means the capabilities were unavailable.
        ArrayList transports = null;
        if (capabilities != null) {
            transports = new ArrayList();
            if (capabilities.hasTransport(0)) {
                transports.add("CELLULAR");
            }
            if (capabilities.hasTransport(1)) {
                transports.add("WIFI");
            }
            if (capabilities.hasTransport(3)) {
                transports.add("ETHERNET");
            }
            if (capabilities.hasTransport(2)) {
                transports.add("BLUETOOTH");
            }
        }

        // A validated internet network without MMS gives ["INTERNET", "VALIDATED"]. As with
        // transports, an empty list and null mean different things.
        ArrayList capabilityNames = null;
        if (capabilities != null) {
            capabilityNames = new ArrayList();
            if (capabilities.hasCapability(12)) {
                capabilityNames.add("INTERNET");
            }
            if (capabilities.hasCapability(0)) {
                capabilityNames.add("MMS");
            }
            if (capabilities.hasCapability(16)) {
                capabilityNames.add("VALIDATED");
            }
        }

        Long maxBytesOverMobile;
        try {
            // Independent of the ConnectivityManager, so this is attempted even when that service
            // is missing. The static call takes the context and returns a boxed Long.
            maxBytesOverMobile = DownloadManager.getMaxBytesOverMobile(this.context);
        } catch (Throwable e) {
            boolean ignored = false;
            Iterator causes = SequencesKt.generateSequence(e, ThrowableCauses.INSTANCE).iterator();
            search:
            while (causes.hasNext()) {
                Throwable cause = (Throwable) causes.next();
                Iterator types = this.exceptionTypes.iterator();
                while (types.hasNext()) {
                    if (((KClass) types.next()).isInstance(cause)) {
                        ignored = true;
                        break search;
                    }
                }
            }
            if (!ignored) {
                BaseLogger baseLogger = ErrorReporter3.logger;
                if (baseLogger != null) {
                    LogEvent logEvent = baseLogger.error("Failed to collect feature: maxDownloadBytesOverMobile");
                    logEvent.error = e;
                    TreeNode[] tags = {LogCategory.DeviceFeatures.toTag()};
                    CollectionsKt.addAll(logEvent.tags, tags);
                    logEvent.emit();
                }
            }
            maxBytesOverMobile = null;
        }

        Boolean ethernetAvailable;
        try {
            // Reports whether the device declares ethernet hardware at all. ethernetTransport
            // below instead reports whether the current network uses ethernet.
            ethernetAvailable = this.context.getPackageManager().hasSystemFeature("android.hardware.ethernet");
        } catch (Throwable e) {
            boolean ignored = false;
            Iterator causes = SequencesKt.generateSequence(e, ThrowableCauses.INSTANCE).iterator();
            search:
            while (causes.hasNext()) {
                Throwable cause = (Throwable) causes.next();
                Iterator types = this.exceptionTypes.iterator();
                while (types.hasNext()) {
                    if (((KClass) types.next()).isInstance(cause)) {
                        ignored = true;
                        break search;
                    }
                }
            }
            if (!ignored) {
                BaseLogger baseLogger = ErrorReporter3.logger;
                if (baseLogger != null) {
                    LogEvent logEvent = baseLogger.error("Failed to collect feature: ethernetAvailable");
                    logEvent.error = e;
                    TreeNode[] tags = {LogCategory.DeviceFeatures.toTag()};
                    CollectionsKt.addAll(logEvent.tags, tags);
                    logEvent.emit();
                }
            }
            ethernetAvailable = null;
        }

        // Repeats the ethernet transport test used for the transports list, stored as its own
        // boxed flag.
        Boolean ethernetTransport = capabilities != null ? Boolean.valueOf(capabilities.hasTransport(3)) : null;

        Boolean roaming = null;
        try {
            // On API 28+ roaming is read from the capabilities. Earlier versions fall back to
            // NetworkInfo from the manager. In either branch a missing input leaves roaming null
            // without raising an error.
            if (Build.VERSION.SDK_INT >= 28) {
                if (capabilities != null) {
                    // 18 is NET_CAPABILITY_NOT_ROAMING
                    roaming = !capabilities.hasCapability(18);
                }
            } else if (connectivityManager != null) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null) {
                    roaming = activeNetworkInfo.isRoaming();
                }
            }
        } catch (Throwable e) {
            boolean ignored = false;
            Iterator causes = SequencesKt.generateSequence(e, ThrowableCauses.INSTANCE).iterator();
            search:
            while (causes.hasNext()) {
                Throwable cause = (Throwable) causes.next();
                Iterator types = this.exceptionTypes.iterator();
                while (types.hasNext()) {
                    if (((KClass) types.next()).isInstance(cause)) {
                        ignored = true;
                        break search;
                    }
                }
            }
            if (!ignored) {
                BaseLogger baseLogger = ErrorReporter3.logger;
                if (baseLogger != null) {
                    LogEvent logEvent = baseLogger.error("Failed to collect feature: networkIsRoaming");
                    logEvent.error = e;
                    TreeNode[] tags = {LogCategory.DeviceFeatures.toTag()};
                    CollectionsKt.addAll(logEvent.tags, tags);
                    logEvent.emit();
                }
            }
            roaming = null;
        }

        String privateDnsMode = null;
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                // Never read below API 28, so the value is null there. On newer versions the raw
                // setting string is passed through unchanged and may itself be null.
                privateDnsMode = Settings.Global.getString(this.context.getContentResolver(), "private_dns_mode");
            }
        } catch (Throwable e) {
            boolean ignored = false;
            Iterator causes = SequencesKt.generateSequence(e, ThrowableCauses.INSTANCE).iterator();
            search:
            while (causes.hasNext()) {
                Throwable cause = (Throwable) causes.next();
                Iterator types = this.exceptionTypes.iterator();
                while (types.hasNext()) {
                    if (((KClass) types.next()).isInstance(cause)) {
                        ignored = true;
                        break search;
                    }
                }
            }
            if (!ignored) {
                BaseLogger baseLogger = ErrorReporter3.logger;
                if (baseLogger != null) {
                    LogEvent logEvent = baseLogger.error("Failed to collect feature: privateDnsMode");
                    logEvent.error = e;
                    TreeNode[] tags = {LogCategory.DeviceFeatures.toTag()};
                    CollectionsKt.addAll(logEvent.tags, tags);
                    logEvent.emit();
                }
            }
            privateDnsMode = null;
        }

        // Argument order must match the NetworkSignals constructor, since several neighbouring
        // parameters share a type and a swap would still compile.
        return new NetworkSignals(downstreamKbps, upstreamKbps, signalStrength, metered, transports, capabilityNames, maxBytesOverMobile, ethernetAvailable, ethernetTransport, roaming, privateDnsMode);
    }
}
