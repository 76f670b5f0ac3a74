/*
 * Single-callback interface a native media view uses to signal that its media was displayed.
 */
package io.adn.sdk.internal.ui.nativead

/** Told once a native media asset has been drawn and seen. */
internal fun interface NativeAdMediaListener {
    fun onMediaDisplayed()
}
