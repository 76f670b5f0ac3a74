package com.facebook.ads.redexgen.adview

import com.facebook.ads.redexgen.X.Cc
import com.facebook.ads.redexgen.X.Hi
import com.facebook.ads.redexgen.X.px

import android.widget.ImageView
import android.widget.RelativeLayout

class AdImageCardView(private val mAdData: ServiceRegistry, creativeId: String, private val mPlayerListener: Cc) : BaseCardView(mAdData, false, creativeId, mPlayerListener) {

    override fun onAttach(hiContext: Hi) {}

    override fun onBind(hiContext: Hi, carouselItem: CarouselItemGroup) {
        val allItems = carouselItem.getItems()
        if (allItems != null && !allItems.isEmpty()) {
            val bestNativeAd = allItems[0]
            val size = minOf(px.A04.widthPixels, px.A04.heightPixels)
            val cardWidth = (size * 0.74f).toInt()
            val cardHeight = (cardWidth * 2.06f).toInt()
            val innerLayout = RelativeLayout(hiContext)
            innerLayout.layoutParams = RelativeLayout.LayoutParams(cardWidth, cardHeight)
            val roundedCell = RoundedImageView(hiContext)
            roundedCell.setRadius(cornerRadius)
            roundedCell.adjustViewBounds = true
            roundedCell.scaleType = ImageView.ScaleType.CENTER_CROP
            val imageParams = RelativeLayout.LayoutParams(-1, -2)
            imageParams.addRule(13)
            roundedCell.layoutParams = imageParams
            roundedCell.setOnClickListener(CtaClickListener2(bestNativeAd, this))
            val innerLayout2 = innerLayout
            innerLayout2.addView(roundedCell)
            addView(innerLayout2)
            val placementId = bestNativeAd.getPlacementId()
            ImageLoader(roundedCell, mAdData.getAdContext()).prepare().setListener(WeakCallback(this)).load(placementId)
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

        private val cornerRadius: Int = Dimens.cornerRadius
        private val padding: Int = Dimens.padding
    }
}
