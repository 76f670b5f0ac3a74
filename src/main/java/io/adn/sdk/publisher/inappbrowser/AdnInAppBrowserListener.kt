/*
 * Page load events of the in-app browser, all doing nothing by default.
 */
package io.adn.sdk.publisher.inappbrowser

interface AdnInAppBrowserListener {
    fun onPageStarted(url: String?) {}
    fun onPageFinished(url: String?) {}
    fun onPageError(url: String?, error: AdnWebViewError) {}
}
