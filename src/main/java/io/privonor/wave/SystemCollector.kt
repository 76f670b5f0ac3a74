/*
 * Builds SystemSignals. Most fields are Build constants read directly. Locale, clock format,
 * auto-time, timezone and kernel version go through feature, so a failed read leaves that field
 * null. The emulator flag comes from isEmulator.
 */
package io.privonor.wave

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.format.DateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Reads the build and system state: OS, device names, locale, clock settings.
 */
internal class SystemCollector(context: Context) : SignalCollector(context) {
    /**
     * The Build constants cannot throw, so they skip feature and are never wrapped.
     */
    fun collect(): SystemSignals = SystemSignals(
        Build.VERSION.SDK_INT,
        Build.VERSION.RELEASE,
        Build.MANUFACTURER,
        Build.MODEL,
        Build.BRAND,
        Build.DEVICE,
        isEmulator(),
        feature("locale") { Locale.getDefault().toLanguageTag() },
        feature("is24HourFormat") { DateFormat.is24HourFormat(context) },
        feature("autoTime") { Settings.Global.getInt(context.contentResolver, Settings.Global.AUTO_TIME) == 1 },
        feature("timezone") { TimeZone.getDefault().id },
        Build.FINGERPRINT,
        feature("kernelVersion") { System.getProperty("os.version") },
        Build.BOOTLOADER,
    )

    companion object {
        /** The build names that emulator images carry. */
        @JvmStatic
        fun isEmulator(): Boolean =
            Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
                Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
                Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu") ||
                Build.PRODUCT.contains("sdk")
    }
}
