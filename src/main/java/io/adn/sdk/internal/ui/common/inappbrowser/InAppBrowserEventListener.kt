/*
 * A single-method callback, usable as a lambda, that receives browser events.
 */
package io.adn.sdk.internal.ui.common.inappbrowser

internal fun interface InAppBrowserEventListener {
    fun onEvent(event: InAppBrowserEvent)
}
