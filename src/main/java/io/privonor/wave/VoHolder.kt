package io.privonor.wave

/**
 * Placement state once its ad is prepared: holds the ready entry until it is shown or expires.
 */
class VoHolder(@JvmField val vo: TimedEntry) : AbstractBase()
