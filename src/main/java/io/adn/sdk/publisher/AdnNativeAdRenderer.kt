/*
 * Read-only view of a loaded native ad: its texts, plus views for its media and icon.
 */
package io.adn.sdk.publisher

import android.content.Context
import android.view.View

/**
 * What a loaded native ad gives the publisher to render: its texts, and views for the main
 * media and the icon.
 */
interface AdnNativeAdRenderer {
    val title: String?
    val body: String?
    val callToAction: String?
    val advertiser: String?
    val adInfo: AdnAdInfo
    /**
     * Options default to a fresh AdnNativeMediaOptions; in the implementation here, null means the
     * ad has no image to show.
     */
    fun createMediaView(context: Context, options: AdnNativeMediaOptions = AdnNativeMediaOptions()): View?
    fun createIconView(context: Context): View?
}
