/*
 * Publisher contract for a native ad. After load, the renderer is available through renderingInfo
 * or by collecting renderingInfoFlow. Clicks come in through the interaction handler, and an
 * optional launcher lets a click open an in-app browser.
 */
package io.adn.sdk.publisher

import io.adn.sdk.publisher.inappbrowser.AdnInAppBrowserLauncher
import kotlinx.coroutines.flow.StateFlow

/** A native ad: the publisher loads it, renders its assets in its own views and reports clicks. */
interface AdnNativeAd {
    val uuid: String
    /**
     * In the implementation here, this is null until a load succeeds and null again after destroy.
     */
    val renderingInfoFlow: StateFlow<AdnNativeAdRenderer?>
    val renderingInfo: AdnNativeAdRenderer?
    fun load(request: AdnAdRequest)
    fun isReady(): Boolean
    fun destroy()
    fun prepareForInteraction(interactionHandler: AdnNativeInteractionHandler)
    fun setInAppBrowserLauncher(inAppBrowserLauncher: AdnInAppBrowserLauncher?)
    fun setListener(listener: AdnNativeAdListener)
}
