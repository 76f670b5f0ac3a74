/*
 * Builds one image card for a carousel group. bindContent takes the first item, sizes a container
 * from the smaller of px.A04's width and height, and adds a center-cropped, corner-rounded uP
 * image that sends clicks through CtaClickListener2. It then hands the image, the ad context and
 * the item's placementId to an Et chain that gets a C6 built on this view. layoutContent does
 * nothing here, and neither does A1r.
 */
package com.facebook.ads.redexgen.adview

import com.facebook.ads.redexgen.X.C6
import com.facebook.ads.redexgen.X.Cc
import com.facebook.ads.redexgen.X.Et
import com.facebook.ads.redexgen.X.Hi
import com.facebook.ads.redexgen.X._5h
import com.facebook.ads.redexgen.X.pv
import com.facebook.ads.redexgen.X.px
import com.facebook.ads.redexgen.X.uP

import android.widget.ImageView
import android.widget.RelativeLayout

class AdImageCardView(private val mAdData: ServiceRegistry, creativeId: String, private val mPlayerListener: Cc) : AdCardView(mAdData, false, creativeId, mPlayerListener), _5h {

    override fun layoutContent(hiContext: Hi) {}

    // The image has loaded (C6): nothing more to do.
    override fun A1r() {}

    override fun bindContent(hiContext: Hi, carouselItem: CarouselItemGroup) {
        val allItems = carouselItem.getItems()
        // A null or empty group adds no views at all. Only the first item is shown and the rest
        // are ignored.
        if (allItems != null && !allItems.isEmpty()) {
            val bestNativeAd = allItems[0]
            val size = minOf(px.A04.widthPixels, px.A04.heightPixels)
            // Worked example: if the smaller side is 1080, the width is 799 (from 799.2) and the
            // height is 1645 (from 1645.94). The cast truncates both values.
            val cardWidth = (size * 0.74f).toInt()
            val cardHeight = (cardWidth * 2.06f).toInt()
            val innerLayout = RelativeLayout(hiContext)
            innerLayout.layoutParams = RelativeLayout.LayoutParams(cardWidth, cardHeight)
            val roundedCell = uP(hiContext)
            roundedCell.setRadius(cornerRadius)
            roundedCell.adjustViewBounds = true
            roundedCell.scaleType = ImageView.ScaleType.CENTER_CROP
            // The image fills the container's width (-1 is MATCH_PARENT) and wraps its height (-2
            // is WRAP_CONTENT). With adjustViewBounds set, the height follows the image's aspect
            // ratio. Rule 13 centers the image in the container.
            val imageParams = RelativeLayout.LayoutParams(-1, -2)
            imageParams.addRule(13)
            roundedCell.layoutParams = imageParams
            roundedCell.setOnClickListener(CtaClickListener2(bestNativeAd, this))
            val innerLayout2 = innerLayout
            innerLayout2.addView(roundedCell)
            addView(innerLayout2)
            val placementId = bestNativeAd.placementId
            Et(roundedCell, mAdData.getAdContext()).A04().A06(C6(this)).A07(placementId)
        }
    }

    companion object {
        @JvmStatic
        private var encodedBytes = ByteArray(0)

        @JvmStatic
        private fun decodeString(start: Int, length: Int, key: Int): String {
            return encodedBytes.copyOfRange(start, start + length).mapIndexed { index, byte -> (byte - key - 116).toByte() }.toByteArray().let { String(it) }
        }

        init {
            encodedBytes = byteArrayOf()
        }

        /**
         * Read once from pv when the class is initialized, so every card shares the same radius.
         */
        private val cornerRadius: Int = pv.cornerRadius
        private val padding: Int = pv.padding
    }
}
