package io.privonor.wave

/**
 * Battery and power state read by BatteryCollector; null means the value could not be read.
 */
class BatterySignals(
    @JvmField val status: String?,
    @JvmField val level: Int?,
    @JvmField val temperature: Double?,
    @JvmField val capacity: Long?,
    @JvmField val health: String?,
    @JvmField val isCharging: Boolean?,
    @JvmField val isPowerSaveMode: Boolean?,
    @JvmField val isPluggedAc: Boolean?,
    @JvmField val isPluggedUsb: Boolean?,
    @JvmField val isPluggedWireless: Boolean?,
) : AbstractBase2()
