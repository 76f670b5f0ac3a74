/*
 * Each call is given the URLs to fire; post-click calls also pass the browser step they report.
 */
package io.adn.sdk.internal.domain.repository

import io.adn.sdk.internal.domain.model.ad.PostClickData

/** Fires an ad's tracking URLs: impressions, clicks and in-app browser steps. */
internal interface NativeAdTracker {
    fun trackImpression(urls: List<String>)
    fun trackClick(urls: List<String>)
    fun trackPostClick(urls: List<String>, data: PostClickData)
}
