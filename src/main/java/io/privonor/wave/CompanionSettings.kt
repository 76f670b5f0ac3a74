package io.privonor.wave

/**
 * The VAST ad's end settings: when [enabled], the ad closes on its own after its delay and its
 * automatic clicks are tracked like the user's.
 */
class CompanionSettings(@JvmField val enabled: Boolean)
