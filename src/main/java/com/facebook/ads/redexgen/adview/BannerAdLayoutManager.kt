package com.facebook.ads.redexgen.adview

import com.facebook.ads.redexgen.X.Hi

import android.view.View
import android.widget.RelativeLayout

class BannerAdLayoutManager(
    private val context: Hi,
    private val adConfig: AdConfig2,
    private val adListener: AdEventDispatcher?,
    private val adReporter: AdEventLogger
) {
    private var bannerView: BannerView? = null
    private var secondaryBannerView: BannerView? = null
    private var footerView: EndCardView? = null

    fun addAdView(parentView: RelativeLayout, bottomMarginPx: Int): Int {
        val viewId: Int = View.generateViewId()
        val shouldWrapLayout = shouldWrapLayout()
        if (!shouldWrapLayout) {
            addFooterView(parentView, viewId, bottomMarginPx)
        } else if (shouldWrapLayout) {
            val adViewWrapper = RelativeLayout(context)
            adViewWrapper.id = viewId
            val wrapperLayoutParams = RelativeLayout.LayoutParams(-1, -2)
            wrapperLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            wrapperLayoutParams.setMargins(0, 0, 0, Dimens.BOTTOM_MARGIN)
            addBannerView(adViewWrapper, bottomMarginPx)
            addStartView(adViewWrapper, bottomMarginPx)
            parentView.addView(adViewWrapper, wrapperLayoutParams)
        }
        return viewId
    }

    fun pauseViews(isFinishing: Boolean) {
        if (!isFinishing) {
            bannerView?.pause()
        }
        secondaryBannerView?.pause()
        val footer = footerView
        val scratchStringsArr: Array<String> = scratchStrings
        if (scratchStringsArr[2][4] == scratchStringsArr[0][4]) {
            throw RuntimeException()
        }
        scratchStrings[5] = ""
        footer?.pause()
    }

    fun destroyViews() {
        bannerView?.destroy()
        secondaryBannerView?.destroy()
        footerView?.destroy()
    }

    private fun shouldWrapLayout(): Boolean {
        if (!adConfig.isRewardOffer() && !adConfig.isRewardable()) {
            val reportsClicks = adConfig.isReportClicks()
            val scratchStringsArr: Array<String> = scratchStrings
            if (scratchStringsArr[2][4] == scratchStringsArr[0][4]) {
                throw RuntimeException()
            }
            scratchStrings[1] = ""
            scratchStrings[4] = ""
            if (!reportsClicks) {
                return false
            }
        }
        return true
    }

    private fun addBannerView(adViewWrapper: RelativeLayout, bottomMarginPx: Int) {
        if (!adConfig.isRewardOffer()) {
            val shouldCreateBanner = adConfig.isRewardable()
            val scratchStringsArr: Array<String> = scratchStrings
            if (scratchStringsArr[1][4] == scratchStringsArr[4][4]) {
                throw RuntimeException()
            }
            scratchStrings[5] = ""
            if (!shouldCreateBanner) {
                return
            }
        }
        bannerView = AdViewFactory.createBannerView(
            context,
            false,
            adConfig,
            adListener,
            adReporter,
            AdViewType.BOTTOM,
            AdBadgeConfig.fromConfig(adConfig)
        )
        val adView = bannerView ?: return
        val adParams = RelativeLayout.LayoutParams(-2, -2).apply {
            addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            setMargins(Dimens.DEFAULT_MARGIN, Dimens.DEFAULT_MARGIN, bottomMarginPx, Dimens.DEFAULT_MARGIN)
        }
        adView.layoutParams = adParams
        adViewWrapper.addView(adView)
    }

    private fun addStartView(adViewWrapper: RelativeLayout, bottomMarginPx: Int) {
        val shouldAdd = adConfig.isReportClicks()
        if (shouldAdd) {
            val adView = AdViewFactory.createStartView(context, AdViewType.BOTTOM, adConfig)
            val adParams = RelativeLayout.LayoutParams(-2, -2).apply {
                addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                setMargins(bottomMarginPx, Dimens.DEFAULT_MARGIN, Dimens.DEFAULT_MARGIN, Dimens.DEFAULT_MARGIN)
            }
            adView.layoutParams = adParams
            adViewWrapper.addView(adView)
        }
    }

    private fun addFooterView(parentView: RelativeLayout, viewId: Int, bottomMarginPx: Int) {
        footerView = EndCardView(context, adConfig, adReporter, adListener)
        val footer = footerView ?: return
        val adView: View = footer.buildLayout()
        adView.id = viewId
        val adParams = RelativeLayout.LayoutParams(-2, -2).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            setMargins(0, 0, bottomMarginPx, Dimens.BOTTOM_MARGIN)
        }
        adView.layoutParams = adParams
        parentView.addView(adView)
        adView.bringToFront()
    }

    companion object {
        @JvmStatic var encodedData: ByteArray = byteArrayOf()
        @JvmStatic var scratchStrings: Array<String> = arrayOf("", "", "", "", "", "", "", "")

        init {
            initEncodedData()
        }

        fun decodeString(offset: Int, length: Int, xorValue: Int): String {
            val bytes = encodedData.copyOfRange(offset, offset + length)
            var index = 0
            val size = bytes.size
            while (scratchStrings[3]!!.length != 31) {
                throw RuntimeException()
            }
            scratchStrings[2] = ""
            scratchStrings[0] = ""
            while (index < size) {
                bytes[index] = ((bytes[index].toInt()) - xorValue - 12 - 32).toByte()
                index++
            }
            return String(bytes)
        }

        @JvmStatic fun initEncodedData() {
            encodedData = byteArrayOf()
        }
    }

}
