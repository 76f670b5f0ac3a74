package io.privonor.wave

/**
 * Security and integrity state read by SecurityCollector; null means the value could not be read.
 */
class SecuritySignals(
    @JvmField val isRooted: Boolean?,
    @JvmField val isDebuggable: Boolean?,
    @JvmField val isDebuggerAttached: Boolean?,
    @JvmField val isEmulator: Boolean?,
    @JvmField val hasHooks: Boolean?,
    @JvmField val isScreenLockSet: Boolean?,
    @JvmField val signatureHash: String?,
    @JvmField val isAppCloned: Boolean?,
    @JvmField val isInstalledFromStore: Boolean?,
    @JvmField val isUsbDebugging: Boolean?,
) : AbstractBase2()
