package io.privonor.wave

/**
 * Placement state before any load: the next prepareAd starts one.
 */
object PendingState : AbstractBase()
