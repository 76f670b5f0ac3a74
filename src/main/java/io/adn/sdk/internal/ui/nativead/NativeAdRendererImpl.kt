/*
 * Exposes a loaded native ad to the publisher. Its texts are read from the entity once, at
 * construction. Each view request builds a new image view backed by a fresh view model from
 * NativeAdImpl, which ties that view's impressions back to the ad.
 */
package io.adn.sdk.internal.ui.nativead

import android.content.Context
import android.view.View
import android.widget.ImageView
import io.adn.sdk.internal.domain.model.ad.NativeAdAsset
import io.adn.sdk.internal.domain.model.ad.NativeAdEntity
import io.adn.sdk.internal.domain.model.ad.toPublicAdInfo
import io.adn.sdk.publisher.AdnAdInfo
import io.adn.sdk.publisher.AdnMediaScaleMode
import io.adn.sdk.publisher.AdnNativeAdRenderer
import io.adn.sdk.publisher.AdnNativeMediaOptions

/** The loaded ad's texts, and image views bound to their media view models. */
internal class NativeAdRendererImpl(
    private val entity: NativeAdEntity,
    private val nativeAd: NativeAdImpl,
) : AdnNativeAdRenderer {

    /**
     * The text fields are copied once; a missing asset gives null.
     */
    override val title: String? = entity.title?.text
    override val body: String? = entity.body?.value
    override val callToAction: String? = entity.cta?.value
    override val advertiser: String? = entity.advertiser?.value
    override val adInfo: AdnAdInfo = entity.toPublicAdInfo()

    /** The main image; the image counts as displayed once drawn and seen. */
    override fun createMediaView(context: Context, options: AdnNativeMediaOptions): View? {
        // Only an image main media gets a view; a missing or non-image main media returns null.
        val image = entity.mainMedia as? NativeAdAsset.Media.Image ?: return null
        return NativeImageMediaView(context, nativeAd.createImageViewModel(image)).apply {
            // Zoom crops to fill the view while centred, Fit shows the whole image centred, and
            // Fill stretches the image to the view bounds, ignoring its aspect ratio.
            scaleType = when (options.scaleMode) {
                AdnMediaScaleMode.Zoom -> ImageView.ScaleType.CENTER_CROP
                AdnMediaScaleMode.Fit -> ImageView.ScaleType.FIT_CENTER
                AdnMediaScaleMode.Fill -> ImageView.ScaleType.FIT_XY
            }
        }
    }

    /**
     * No icon asset gives null; the icon view keeps the ImageView's default scale type.
     */
    override fun createIconView(context: Context): View? {
        val icon = entity.icon ?: return null
        return NativeImageMediaView(context, nativeAd.createImageViewModel(icon))
    }
}
