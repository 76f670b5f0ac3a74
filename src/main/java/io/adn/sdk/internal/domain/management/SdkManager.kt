/*
 * Acts as the single internal entry point behind the public SDK API. It delegates setup to one
 * shared SdkInitializer and configuration to repositories obtained from the dependency modules.
 * The ad factories decide at call time whether to build a real ad from the SDK components or a
 * NoOpAdHandler. An ad obtained before initialization succeeds therefore stays inert, even if
 * initialization succeeds later.
 */
package io.adn.sdk.internal.domain.management

import android.app.Activity
import android.content.Context
import io.adn.sdk.internal.common.logger.Logger
import io.adn.sdk.internal.di.modules.bidTokenHandler
import io.adn.sdk.internal.di.modules.getPublisherSignalsRepository
import io.adn.sdk.internal.di.modules.getSdkConfigsRepository
import io.adn.sdk.internal.di.modules.logSdkDebugInfoUseCase
import io.adn.sdk.internal.di.sdkComponents
import io.adn.sdk.internal.domain.handler.NoOpAdHandler
import io.adn.sdk.publisher.AdnAdPlacement
import io.adn.sdk.publisher.AdnBidTokenCallback
import io.adn.sdk.publisher.AdnFullscreenAd
import io.adn.sdk.publisher.AdnFullscreenAdListener
import io.adn.sdk.publisher.AdnInitializationCallback
import io.adn.sdk.publisher.AdnMediationType
import io.adn.sdk.publisher.AdnNativeAd
import io.adn.sdk.publisher.AdnNativeAdListener
import io.adn.sdk.publisher.inappbrowser.AdnInAppBrowserLauncher

internal object SdkManager {

    /**
     * Shared by every method here and passed to the bid token handler, so all of them see one
     * initialization status.
     */
    private val sdkInitializer = SdkInitializer()

    fun getBidToken(
        placement: AdnAdPlacement,
        callback: AdnBidTokenCallback
    ) = bidTokenHandler(
        adPlacement = placement,
        callback = callback,
        sdkInitializer = sdkInitializer
    ).fetch()

    fun getFullscreenAdInstance(
        adPlacement: AdnAdPlacement,
        activity: Activity,
        listener: AdnFullscreenAdListener
    ): AdnFullscreenAd {
        // The listener is attached to whichever object is chosen. With the no-op handler, a later
        // load reports SdkNotInitialized to that listener instead of failing silently.
        return (if (isInitialized())
            sdkComponents().fullscreenAd(activity = activity, adPlacement = adPlacement) else
                NoOpAdHandler()).apply {
            this.setListener(listener = listener)
        }
    }

    fun getNativeAdInstance(
        activity: Activity,
        listener: AdnNativeAdListener,
        inAppBrowserLauncher: AdnInAppBrowserLauncher?,
    ): AdnNativeAd {
        // The in-app browser launcher, which may be null, is passed on in both cases; the no-op
        // handler ignores it.
        return (if (isInitialized())
            sdkComponents().nativeAd(activity = activity) else NoOpAdHandler()).apply {
            this.setListener(listener = listener)
            this.setInAppBrowserLauncher(inAppBrowserLauncher = inAppBrowserLauncher)
        }
    }

    fun initialize(context: Context, initializationCallback: AdnInitializationCallback) {
        sdkInitializer.initialize(context = context, callback = initializationCallback)
    }

    fun isInitialized() = sdkInitializer.isInitialized()

    /**
     * The current initialization flag is read at call time and handed to the debug-info use case.
     */
    fun logSdkDebugInfo(): String = logSdkDebugInfoUseCase()(isSdkInitialized = isInitialized())

    /**
     * Returns a fixed string literal instead of reading the version from build configuration.
     */
    fun sdkVersion(): String = "4.29.0"

    fun setAdsMuted(muted: Boolean) {
        getSdkConfigsRepository().isAdsMuted = muted
    }

    fun setIsVerbose(isVerbose: Boolean) = Logger.setVerbose(isVerbose = isVerbose)

    fun setMediationType(mediationType: AdnMediationType) {
        getSdkConfigsRepository().mediationType = mediationType
    }

    fun setPublisherSignals(jsonString: String) =
        getPublisherSignalsRepository().setSignalsJson(jsonString = jsonString)

    fun setPublisherSignals(params: Map<String, Any>) =
        getPublisherSignalsRepository().setSignals(signals = params)

    fun setSdkParameter(key: String, value: Any) {
        getSdkConfigsRepository().setParameter(key = key, value = value)
    }

    fun setTestMode(testing: Boolean) {
        getSdkConfigsRepository().isTestMode = testing
    }

}
