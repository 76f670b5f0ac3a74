/*
 * Builds its one view during construction: a bare View when adConfig.A3T() is false, else an ss
 * banner in the plain sy.A04 style at sv.A02, kept in skipBanner. ALIGN_PARENT_BOTTOM takes effect
 * only inside a RelativeLayout; A0B and A0C act only when a banner exists.
 */
package com.facebook.ads.redexgen.X

import android.view.View
import android.widget.RelativeLayout

/**
 * The foot of an end card without reward or report views (BannerAdLayoutManager) and of the
 * web-page carousel (lu), filed as adview/EndCardView: the skip banner when the ad may be skipped,
 * else an empty view that still anchors the rows above it. Its view (A0A) is built with it, at
 * its parent's foot.
 */
class tz(
    private val context: Hi,
    private val adConfig: LA,
    private val adReporter: r9,
    private val adListener: nO?
) {
    private var skipBanner: ss? = null
    /**
     * Must stay declared after skipBanner: Kotlin runs initialisers in declaration order, so
     * swapping them would let skipBanner's null overwrite the banner buildLayout stored.
     */
    private val view: View = buildLayout()

    private fun buildLayout(): View {
        val params = RelativeLayout.LayoutParams(-2, -2)
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        if (!adConfig.A3T()) {
            return View(context).apply { layoutParams = params }
        }
        val banner = sx.A01(context, false, adConfig, adListener, adReporter, sv.A02, sy.A04)
        skipBanner = banner
        banner.layoutParams = params
        return banner
    }

    fun A0A(): View = view

    fun A0C() {
        skipBanner?.A0O()
    }

    fun A0B() {
        skipBanner?.A0O()
    }
}
