/*
 * A single shared exception object whose toString gives just its name.
 */
package io.privonor.wave

/**
 * Show reason: no loaded ad was found for the show call.
 */
object ShowFailure : ValidationException("Ad is not available") {
    override fun toString(): String = "ShowFailure"
}
