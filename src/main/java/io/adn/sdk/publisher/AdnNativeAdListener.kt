/*
 * Native ad events; the load outcomes are required, while impression and click default to doing
 * nothing.
 */
package io.adn.sdk.publisher

interface AdnNativeAdListener {
    fun onAdLoaded(adInfo: AdnAdInfo)
    fun onAdLoadFailed(adError: AdnAdError)
    fun onAdImpression() {}
    fun onAdClicked(element: AdnClickElement) {}
}
