/*
 * Full-screen ad events; only the two load outcomes must be implemented, and all the others
 * default to doing nothing.
 */
package io.adn.sdk.publisher

interface AdnFullscreenAdListener {
    fun onAdLoaded(adInfo: AdnAdInfo)
    fun onAdLoadFailed(adError: AdnAdError)
    fun onAdShown() {}
    fun onAdShowFailed(adError: AdnAdError) {}
    fun onAdClicked() {}
    fun onAdClosed() {}
    fun onUserRewarded() {}
}
