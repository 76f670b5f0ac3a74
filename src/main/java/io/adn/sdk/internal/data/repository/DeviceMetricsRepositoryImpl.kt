/*
 * Reports the device thermal state as an integer code from ThermalState, mapped from the platform
 * PowerManager thermal status.
 */
package io.adn.sdk.internal.data.repository

import android.content.Context
import android.os.Build
import android.os.PowerManager
import io.adn.sdk.internal.domain.repository.DeviceMetricsRepository

internal class DeviceMetricsRepositoryImpl(
    private val context: Context,
) : DeviceMetricsRepository {

    /**
     * Looked up once at construction; it is null if the service is missing or is not a
     * PowerManager.
     */
    private val manager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager

    override fun getCurrentThermalState(): Int? = getCurrentThermalStateInternal()

    /**
     * When the platform lookup gives null, for example below API 29 or with no PowerManager,
     * NORMAL is reported instead.
     */
    private fun getCurrentThermalStateInternal(): Int? =
        runCatching { getThermalStateFromPowerManager() ?: ThermalState.NORMAL.value }.getOrNull()

    private fun isPowerManagerApiAvailable(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    private fun getThermalStateFromPowerManager(): Int? =
        runCatching {
            // currentThermalStatus exists only from API 29 (Q), so older devices return null here.
            if (!isPowerManagerApiAvailable()) {
                return@runCatching null
            }
            val powerManager = manager ?: return@runCatching null
            // Seven statuses map onto four codes: light and moderate both become NORMAL, critical
            // through shutdown all become HIGHEST, and any other status becomes NONE.
            when (powerManager.currentThermalStatus) {
                PowerManager.THERMAL_STATUS_NONE -> ThermalState.LOWEST.value
                PowerManager.THERMAL_STATUS_LIGHT -> ThermalState.NORMAL.value
                PowerManager.THERMAL_STATUS_MODERATE -> ThermalState.NORMAL.value
                PowerManager.THERMAL_STATUS_SEVERE -> ThermalState.HIGH.value
                PowerManager.THERMAL_STATUS_CRITICAL -> ThermalState.HIGHEST.value
                PowerManager.THERMAL_STATUS_EMERGENCY -> ThermalState.HIGHEST.value
                PowerManager.THERMAL_STATUS_SHUTDOWN -> ThermalState.HIGHEST.value
                else -> ThermalState.NONE.value
            }
        }.getOrNull()
}
