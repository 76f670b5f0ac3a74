package com.facebook.ads.redexgen.adview

import com.facebook.ads.redexgen.X.Hi
import com.facebook.ads.redexgen.X.LA
import com.facebook.ads.redexgen.X.nO
import com.facebook.ads.redexgen.X.r9
import com.facebook.ads.redexgen.X.ss
import com.facebook.ads.redexgen.X.sv
import com.facebook.ads.redexgen.X.sx
import com.facebook.ads.redexgen.X.sy

import android.view.View

/**
 * The foot of an end card without reward or report views (BannerAdLayoutManager): the skip
 * banner when the ad may be skipped, else an empty view that still anchors the rows above it.
 */
class EndCardView(
    private val context: Hi,
    private val adConfig: LA,
    private val adReporter: r9,
    private val adListener: nO?
) {
    private var skipBanner: ss? = null

    fun buildLayout(): View {
        if (!adConfig.A3T()) {
            return View(context)
        }
        val banner = sx.A01(context, false, adConfig, adListener, adReporter, sv.A02, sy.A04)
        skipBanner = banner
        return banner
    }

    fun pause() {
        skipBanner?.A0O()
    }

    fun destroy() {
        skipBanner?.A0O()
    }
}
