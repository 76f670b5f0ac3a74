package io.privonor.wave

/**
 * Hardware state read by DeviceContext; null means the value could not be read. The three lists
 * are the float lists of the Hardware section.
 */
class HardwareSignals(
    @JvmField val isLowRamDevice: Boolean?,
    @JvmField val cpuCores: Int?,
    @JvmField val hasFingerprint: Boolean?,
    @JvmField val hasNfc: Boolean?,
    @JvmField val memoryClass: Int?,
    @JvmField val thermalStatus: Int?,
    @JvmField val cpuAbi: String?,
    @JvmField val maxCpuFrequency: Float?,
    @JvmField val supportedAbis: List<Float>?,
    @JvmField val sensors: List<Float>?,
    @JvmField val systemFeatures: List<Float>?,
    @JvmField val totalMemory: Long?,
) : AbstractBase2()
