package io.privonor.wave

/**
 * Build and system state read by SystemCollector; null means the value could not be read.
 */
class SystemSignals(
    @JvmField val sdkInt: Int?,
    @JvmField val osVersion: String?,
    @JvmField val manufacturer: String?,
    @JvmField val model: String?,
    @JvmField val brand: String?,
    @JvmField val device: String?,
    @JvmField val isEmulator: Boolean?,
    @JvmField val locale: String?,
    @JvmField val is24HourFormat: Boolean?,
    @JvmField val isAutoTime: Boolean?,
    @JvmField val timezone: String?,
    @JvmField val buildFingerprint: String?,
    @JvmField val kernelVersion: String?,
    @JvmField val bootloader: String?,
) : AbstractBase2()
