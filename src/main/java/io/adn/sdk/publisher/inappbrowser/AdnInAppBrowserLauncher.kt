/*
 * Publisher callback that receives each in-app browser to show.
 */
package io.adn.sdk.publisher.inappbrowser

/** Given by the publisher: shows the browser the SDK opens after a click on a native ad. */
fun interface AdnInAppBrowserLauncher {
    fun launch(browser: AdnInAppBrowser)
}
