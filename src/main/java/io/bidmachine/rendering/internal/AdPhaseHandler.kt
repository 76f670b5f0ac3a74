/*
 * Ends or refreshes the current ad phase.
 */
package io.bidmachine.rendering.internal

internal interface AdPhaseHandler {
    fun finish()

    fun refresh()
}
