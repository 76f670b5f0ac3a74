package io.privonor.wave

/**
 * The load failure a network adapter reports when the ad it is asked to prepare comes without
 * request data of its own ad type.
 */
object LoadFailure : PrivonorException("No load config for this ad type", null)
