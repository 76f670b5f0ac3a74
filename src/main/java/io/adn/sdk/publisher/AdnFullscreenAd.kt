/*
 * Publisher contract for a full-screen ad: load it, check readiness, show it and destroy it, with
 * events going to a listener.
 */
package io.adn.sdk.publisher

/** An interstitial or rewarded ad: load it, then show it in its own screen once ready. */
interface AdnFullscreenAd {
    val uuid: String
    fun load(request: AdnAdRequest)
    fun isReady(): Boolean
    fun show()
    fun destroy()
    fun setListener(listener: AdnFullscreenAdListener)
}
