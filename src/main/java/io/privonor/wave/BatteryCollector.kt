/*
 * Reads battery state from two sources: the last ACTION_BATTERY_CHANGED broadcast and
 * BatteryManager properties, with power-save mode from PowerManager. Every read runs inside
 * feature under its own name. Sentinel values mean the value is not available and become null, and
 * the plugged bitmask is read once and split into three flags.
 */
package io.privonor.wave

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.PowerManager

/**
 * Reads the battery and power state from the sticky battery broadcast and the power services.
 */
internal class BatteryCollector(context: Context) : SignalCollector(context) {
    fun collect(): BatterySignals {
        val battery = feature("batteryIntent") {
            // With a null receiver nothing is registered; the call only returns the sticky battery
            // intent, or null if there is none.
            context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        }
        val manager = feature("batteryManager") { context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager }
        // An EXTRA_PLUGGED value of 0, meaning the device runs on battery, is kept, so the three
        // plugged flags come out false rather than null.
        val plugged = feature("batteryPlugged") { battery?.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)?.takeIf { it >= 0 } }
        // Temperature comes in tenths of a degree Celsius, so 315 becomes 31.5. A negative level
        // and a charge counter of 0 or below become null. In "it and X != 0", infix and binds
        // tighter than !=, so plugged value 2 gives ac false, usb true, wireless false.
        return BatterySignals(
            feature("batteryStatus") { battery?.getIntExtra(BatteryManager.EXTRA_STATUS, -1)?.takeIf { it >= 0 }?.let(::statusName) },
            feature("batteryLevel") { manager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)?.takeIf { it >= 0 } },
            feature("batteryTemperature") { battery?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, Int.MIN_VALUE)?.takeIf { it != Int.MIN_VALUE }?.div(10.0) },
            feature("batteryChargeCounter") { manager?.getLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)?.takeIf { it > 0 } },
            feature("batteryHealth") { battery?.getIntExtra(BatteryManager.EXTRA_HEALTH, -1)?.takeIf { it >= 0 }?.let(::healthName) },
            feature("batteryCharging") { manager?.isCharging },
            feature("powerSaveMode") { (context.getSystemService(Context.POWER_SERVICE) as? PowerManager)?.isPowerSaveMode },
            plugged?.let { it and BatteryManager.BATTERY_PLUGGED_AC != 0 },
            plugged?.let { it and BatteryManager.BATTERY_PLUGGED_USB != 0 },
            plugged?.let { it and BatteryManager.BATTERY_PLUGGED_WIRELESS != 0 },
        )
    }

    /**
     * Any status not listed, including BATTERY_STATUS_UNKNOWN, maps to unknown.
     */
    private fun statusName(status: Int) = when (status) {
        BatteryManager.BATTERY_STATUS_CHARGING -> "charging"
        BatteryManager.BATTERY_STATUS_DISCHARGING -> "discharging"
        BatteryManager.BATTERY_STATUS_FULL -> "full"
        BatteryManager.BATTERY_STATUS_NOT_CHARGING -> "not_charging"
        else -> "unknown"
    }

    private fun healthName(health: Int) = when (health) {
        BatteryManager.BATTERY_HEALTH_GOOD -> "good"
        BatteryManager.BATTERY_HEALTH_OVERHEAT -> "overheat"
        BatteryManager.BATTERY_HEALTH_DEAD -> "dead"
        BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> "over_voltage"
        BatteryManager.BATTERY_HEALTH_COLD -> "cold"
        BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> "failure"
        else -> "unknown"
    }
}
