/*
 * Collects telephony values from TelephonyManager. Each read goes through feature, so one failed
 * read leaves only its field null. simState and simCount are each read once, and each also yields
 * a derived flag.
 */
package io.privonor.wave

import android.content.Context
import android.telephony.TelephonyManager

/**
 * The telephony collector: phone type, SIM and operator state (reads that need the phone-state
 * permission stay null without it).
 */
internal class Storage(context: Context) : SignalCollector(context) {
    fun collect(): TelephonySignals? {
        // Without a telephony service, the whole result is null rather than an object full of
        // nulls.
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return null
        // simState feeds both hasSim and simState. SIM_STATE_READY makes hasSim true, any other
        // state makes it false, and a failed read leaves both null.
        val simState = feature("simState") { manager.simState }
        // simCount also feeds isDualSim: a count of 2 gives true, 1 gives false, and null stays
        // null.
        val simCount = feature("simCount") { manager.activeModemCount }
        return TelephonySignals(
            feature("phoneType") { manager.phoneType },
            simState?.let { it == TelephonyManager.SIM_STATE_READY },
            simState,
            feature("networkRoaming") { manager.isNetworkRoaming },
            feature("dataNetworkType") { manager.dataNetworkType },
            feature("networkOperator") { manager.networkOperatorName },
            simCount,
            feature("simOperator") { manager.simOperatorName },
            feature("dataEnabled") { manager.isDataEnabled },
            feature("voiceCapable") { manager.isVoiceCapable },
            feature("smsCapable") { manager.isSmsCapable },
            simCount?.let { it > 1 },
        )
    }
}
