package io.privonor.wave

/**
 * Telephony and SIM state read by Storage (the telephony collector); null means the value could
 * not be read (most reads need the phone-state permission).
 */
class TelephonySignals(
    @JvmField val phoneType: Int?,
    @JvmField val hasSim: Boolean?,
    @JvmField val simState: Int?,
    @JvmField val isNetworkRoaming: Boolean?,
    @JvmField val dataNetworkType: Int?,
    @JvmField val networkOperator: String?,
    @JvmField val simCount: Int?,
    @JvmField val simOperator: String?,
    @JvmField val isDataEnabled: Boolean?,
    @JvmField val isVoiceCapable: Boolean?,
    @JvmField val isSmsCapable: Boolean?,
    @JvmField val isDualSim: Boolean?,
) : AbstractBase2()
