/*
 * Names the clickable parts of an ad, each with a string key; the fixed parts are singleton
 * objects, and Custom carries any key the caller supplies.
 */
package io.adn.sdk.publisher

sealed class AdnClickElement(val key: String) {
    data object MainMedia: AdnClickElement("mainMedia")
    data object Icon: AdnClickElement("icon")
    data object Advertiser: AdnClickElement("advertiser")
    data object Cta: AdnClickElement("cta")
    data object Close: AdnClickElement("close")
    data object Unknown: AdnClickElement("unknown")
    data object Title: AdnClickElement("title")
    data object Body: AdnClickElement("body")
    data object Privacy: AdnClickElement("privacy")
    data object GoToStore: AdnClickElement("goToStore")
    data object BubbleOverlay: AdnClickElement("bubble")
    data object StoreOverlay: AdnClickElement("storeOverlay")

    /**
     * Custom is a plain class, so two instances with the same key are not equal.
     */
    class Custom(customType: String): AdnClickElement(customType)
}
