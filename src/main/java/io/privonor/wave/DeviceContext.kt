/*
 * Reads hardware facts from Android system services, the runtime, build constants and one kernel
 * file, and packs them into a HardwareSignals value.
 */
package io.privonor.wave

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import java.io.File

/**
 * The hardware collector: memory, CPU, thermal state and the fingerprint and NFC features. The
 * Hardware section's three float lists are left unset.
 */
internal class DeviceContext(context: Context) : SignalCollector(context) {
    /**
     * Every probe except the processor count and ABI runs inside the inherited feature helper
     * under its own name. The arguments are positional, so inserting or reordering one shifts each
     * later value into the wrong field.
     */
    fun collect(): HardwareSignals {
        // A missing service gives null here, and every probe that uses it then gives null.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        return HardwareSignals(
            feature("lowRamDevice") { activityManager?.isLowRamDevice },
            Runtime.getRuntime().availableProcessors(),
            feature("fingerprint") { context.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT) },
            feature("nfc") { context.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC) },
            feature("memoryClass") { activityManager?.memoryClass },
            feature("thermalStatus") { (context.getSystemService(Context.POWER_SERVICE) as? PowerManager)?.currentThermalStatus },
            Build.SUPPORTED_ABIS.firstOrNull(),
            feature("maxCpuFrequency") {
                // Reads cpu0's maximum frequency as written, so "2841600\n" becomes 2841600.0; an
                // unreadable file or non-numeric text gives null.
                File("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq").takeIf { it.canRead() }?.readText()?.trim()?.toFloatOrNull()
            },
            null,
            null,
            null,
            feature("totalMemory") { activityManager?.let { ActivityManager.MemoryInfo().also(it::getMemoryInfo).totalMem } },
        )
    }
}
