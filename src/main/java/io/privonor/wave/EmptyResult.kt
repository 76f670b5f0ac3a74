/*
 * One shared exception instance whose toString gives a short tag, not the message.
 */
package io.privonor.wave

/**
 * Show reason: the ad was found but could not be shown.
 */
object EmptyResult : ValidationException("Ad could not be shown") {
    override fun toString(): String = "ShowError"
}
