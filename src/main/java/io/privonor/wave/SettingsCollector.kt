/*
 * Reads three device settings through the content resolver. Each read goes through feature, so a
 * read that fails leaves only that value null and the other reads still run.
 */
package io.privonor.wave

import android.content.Context
import android.provider.Settings

/**
 * The system settings collector: airplane mode, auto-rotate, stay awake while plugged in.
 */
internal class SettingsCollector(context: Context) : SignalCollector(context) {
    /**
     * A setting that is absent reads as the default 0, which gives false. Stay-awake counts any
     * nonzero value as on, while airplane mode and auto-rotate need exactly 1.
     */
    fun collect(): SystemSettings = SystemSettings(
        feature("airplaneMode") { Settings.Global.getInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) == 1 },
        feature("autoRotate") { Settings.System.getInt(context.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1 },
        feature("stayOnWhilePluggedIn") { Settings.Global.getInt(context.contentResolver, Settings.Global.STAY_ON_WHILE_PLUGGED_IN, 0) != 0 },
    )
}
