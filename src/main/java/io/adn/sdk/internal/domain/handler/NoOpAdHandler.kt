/*
 * Stands in for both fullscreen and native ads when the SDK is not initialized. Every operation
 * does nothing, isReady reports false, and load reports SdkNotInitialized to any listener set
 * beforehand. Listeners must be set before load, because load only notifies the ones already
 * stored.
 */
package io.adn.sdk.internal.domain.handler

import io.adn.sdk.internal.common.utils.randomUUID
import io.adn.sdk.publisher.AdnAdError
import io.adn.sdk.publisher.AdnAdRequest
import io.adn.sdk.publisher.AdnFullscreenAd
import io.adn.sdk.publisher.AdnFullscreenAdListener
import io.adn.sdk.publisher.AdnNativeAd
import io.adn.sdk.publisher.AdnNativeAdListener
import io.adn.sdk.publisher.AdnNativeAdRenderer
import io.adn.sdk.publisher.AdnNativeInteractionHandler
import io.adn.sdk.publisher.inappbrowser.AdnInAppBrowserLauncher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class NoOpAdHandler: AdnFullscreenAd, AdnNativeAd {

    private var fullscreenListener: AdnFullscreenAdListener? = null
    private var nativeListener: AdnNativeAdListener? = null

    override val uuid: String = randomUUID()

    /**
     * Rendering info never arrives: the flow stays at null and is never updated, so collectors
     * only ever see null.
     */
    override val renderingInfoFlow: StateFlow<AdnNativeAdRenderer?> = MutableStateFlow(null)

    override val renderingInfo: AdnNativeAdRenderer? = null

    override fun destroy() = Unit
    override fun isReady(): Boolean = false
    /**
     * If both listeners were set, both are notified. If none was set, the failure is dropped
     * without notice.
     */
    override fun load(request: AdnAdRequest) {
        nativeListener?.onAdLoadFailed(adError = AdnAdError.SdkNotInitialized)
        fullscreenListener?.onAdLoadFailed(adError = AdnAdError.SdkNotInitialized)
    }
    override fun prepareForInteraction(interactionHandler: AdnNativeInteractionHandler) = Unit
    override fun setInAppBrowserLauncher(inAppBrowserLauncher: AdnInAppBrowserLauncher?) = Unit
    override fun setListener(listener: AdnFullscreenAdListener) {
        fullscreenListener = listener
    }
    override fun setListener(listener: AdnNativeAdListener) {
        nativeListener = listener
    }
    override fun show() = Unit
}
