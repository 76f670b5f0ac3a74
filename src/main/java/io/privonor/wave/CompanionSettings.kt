package io.privonor.wave

/**
 * The VAST ad's end settings: when [enabled], the ad closes on its own after its delay and its
 * automatic clicks are tracked like the user's. Both flags come from the response's Autostore
 * message (MediationAdConfig.privacy).
 */
class CompanionSettings(@JvmField val enabled: Boolean, @JvmField val secondFlag: Boolean)
