/*
 * Publisher-facing handle on a post-click browser: navigation controls, a page-event listener and
 * release, with the publisher placing view on screen.
 */
package io.adn.sdk.publisher.inappbrowser

import android.view.View

/** A page opened after a click, shown by the publisher through [view]. */
interface AdnInAppBrowser {
    val uuid: String
    val url: String
    val view: View
    fun load()
    fun goBack()
    fun goForward()
    fun reload()
    fun canGoBack(): Boolean
    fun canGoForward(): Boolean
    fun setListener(listener: AdnInAppBrowserListener)
    fun release()
}
