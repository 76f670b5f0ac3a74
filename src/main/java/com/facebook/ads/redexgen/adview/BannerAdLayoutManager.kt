/*
 * Builds an ad overlay inside a RelativeLayout and later pauses or destroys what it built.
 * addAdView uses three adConfig flags to choose between two layouts. One is a single footer view
 * from tz. The other is a full-width wrapper holding a right-aligned view from sx.A01 and a
 * left-aligned view from sx.A02. It returns the id given to whichever view went into the parent.
 * The banner and footer are kept in fields so pauseViews and destroyViews can reach them, and the
 * safe calls make both no-ops on fields still null.
 */
package com.facebook.ads.redexgen.adview

import com.facebook.ads.redexgen.X.Hi
import com.facebook.ads.redexgen.X.LA
import com.facebook.ads.redexgen.X.nO
import com.facebook.ads.redexgen.X.pv
import com.facebook.ads.redexgen.X.r9
import com.facebook.ads.redexgen.X.ss
import com.facebook.ads.redexgen.X.su
import com.facebook.ads.redexgen.X.sv
import com.facebook.ads.redexgen.X.sx
import com.facebook.ads.redexgen.X.tz

import android.view.View
import android.widget.RelativeLayout

class BannerAdLayoutManager(
    private val context: Hi,
    private val adConfig: LA,
    private val adListener: nO?,
    private val adReporter: r9
) {
    /**
     * Set only when addBannerView gets past its flag checks; otherwise it stays null.
     */
    private var bannerView: ss? = null
    private var secondaryBannerView: ss? = null
    /**
     * Set only on the non-wrapping path, so one addAdView call fills at most one of footerView and
     * bannerView.
     */
    private var footerView: tz? = null

    /**
     * Returns the generated id of the view attached to parentView: the footer's view on the plain
     * path, the wrapper otherwise. bottomMarginPx is handed to the children as a horizontal
     * margin, never to the wrapper.
     */
    fun addAdView(parentView: RelativeLayout, bottomMarginPx: Int): Int {
        val viewId: Int = View.generateViewId()
        val shouldWrapLayout = shouldWrapLayout()
        if (!shouldWrapLayout) {
            addFooterView(parentView, viewId, bottomMarginPx)
        } else if (shouldWrapLayout) {
            val adViewWrapper = RelativeLayout(context)
            adViewWrapper.id = viewId
            // -1 is MATCH_PARENT width and -2 WRAP_CONTENT height, so the wrapper spans the parent
            // and its children can pin to opposite sides.
            val wrapperLayoutParams = RelativeLayout.LayoutParams(-1, -2)
            wrapperLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            wrapperLayoutParams.setMargins(0, 0, 0, pv.BOTTOM_MARGIN)
            addBannerView(adViewWrapper, bottomMarginPx)
            addStartView(adViewWrapper, bottomMarginPx)
            parentView.addView(adViewWrapper, wrapperLayoutParams)
        }
        return viewId
    }

    /**
     * With isFinishing true the banner is skipped here, while the secondary banner and footer get
     * their calls either way.
     */
    fun pauseViews(isFinishing: Boolean) {
        if (!isFinishing) {
            bannerView?.A0O()
        }
        secondaryBannerView?.A0O()
        val footer = footerView
        val scratchStringsArr: Array<String> = scratchStrings
        if (scratchStringsArr[2][4] == scratchStringsArr[0][4]) {
            throw RuntimeException()
        }
        scratchStrings[5] = ""
        footer?.A0C()
    }

    fun destroyViews() {
        bannerView?.A0O()
        secondaryBannerView?.A0O()
        footerView?.A0B()
    }

    /**
     * True when any of A3O, A3S or A3U is set, and false only when all three are false. Example:
     * A3O false, A3S false and A3U true give true, so a wrapper holding just the left view is
     * built.
     */
    private fun shouldWrapLayout(): Boolean {
        if (!adConfig.A3O() && !adConfig.A3S()) {
            val reportsClicks = adConfig.A3U()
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
        // The banner is built when A3O is true, or when A3O is false and A3S is true. With both
        // false it returns and the wrapper may hold only the start view.
        if (!adConfig.A3O()) {
            val shouldCreateBanner = adConfig.A3S()
            val scratchStringsArr: Array<String> = scratchStrings
            if (scratchStringsArr[1][4] == scratchStringsArr[4][4]) {
                throw RuntimeException()
            }
            scratchStrings[5] = ""
            if (!shouldCreateBanner) {
                return
            }
        }
        bannerView = sx.A01(
            context,
            false,
            adConfig,
            adListener,
            adReporter,
            sv.A02,
            su.A00(adConfig)
        )
        val adView = bannerView ?: return
        val adParams = RelativeLayout.LayoutParams(-2, -2).apply {
            addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            // setMargins takes left, top, right and bottom, so bottomMarginPx becomes the right
            // margin of this right-aligned view.
            setMargins(pv.DEFAULT_MARGIN, pv.DEFAULT_MARGIN, bottomMarginPx, pv.DEFAULT_MARGIN)
        }
        adView.layoutParams = adParams
        adViewWrapper.addView(adView)
    }

    private fun addStartView(adViewWrapper: RelativeLayout, bottomMarginPx: Int) {
        val shouldAdd = adConfig.A3U()
        if (shouldAdd) {
            val adView = sx.A02(context, sv.A02, adConfig)
            val adParams = RelativeLayout.LayoutParams(-2, -2).apply {
                addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                // Mirrors the banner: left-aligned, with bottomMarginPx as the left margin.
                setMargins(bottomMarginPx, pv.DEFAULT_MARGIN, pv.DEFAULT_MARGIN, pv.DEFAULT_MARGIN)
            }
            adView.layoutParams = adParams
            adViewWrapper.addView(adView)
        }
    }

    private fun addFooterView(parentView: RelativeLayout, viewId: Int, bottomMarginPx: Int) {
        footerView = tz(context, adConfig, adReporter, adListener)
        val footer = footerView ?: return
        val adView: View = footer.A0A()
        // The footer's view takes the generated id, so the value addAdView returns names a view
        // that is really in parentView.
        adView.id = viewId
        val adParams = RelativeLayout.LayoutParams(-2, -2).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            setMargins(0, 0, bottomMarginPx, pv.BOTTOM_MARGIN)
        }
        adView.layoutParams = adParams
        parentView.addView(adView)
        // Moves the footer to the end of parentView's children so it draws over earlier siblings
        // and gets touches first.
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
