/*
 * Builds a fullscreen ad view that holds one end-card view with a toolbar layered over it, and
 * passes lifecycle, playback and mute calls on to that end card. onAdStart must run first, because
 * it creates the end card. Until then, and whenever the end card is null, the methods that pass
 * calls on do nothing. The completion type is fixed when the view is built and decides how a
 * failure to load leaves the toolbar.
 */
package com.facebook.ads.redexgen.adview

import com.facebook.ads.redexgen.X.Hi
import com.facebook.ads.redexgen.X.LA
import com.facebook.ads.redexgen.X.jY
import com.facebook.ads.redexgen.X.kz
import com.facebook.ads.redexgen.X.nG
import com.facebook.ads.redexgen.X.pv
import com.facebook.ads.redexgen.X.qc
import com.facebook.ads.redexgen.X.r9
import com.facebook.ads.redexgen.X.s3

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class FullscreenAdView3(adContext: Hi, adConfig: s3, adEventManager: nG, adController: LA, aspectRatioParser: kz, eventLogger: r9) : FullScreenAdView(adContext, adConfig, adEventManager, adController, aspectRatioParser, eventLogger) {
    /**
     * Null until onAdStart creates it, which is why each method that uses it checks for null
     * first.
     */
    var endCardView: EndCardAdView? = null
    val fullscreenListener: FullscreenListener = FullscreenListener(this)

    /**
     * Computed once at construction: A3F chooses whether A2w or A2x supplies the value, which is
     * passed to the end card and checked in onAdFailedToLoad.
     */
    val rewardedVideoCompletionType : Int = if (adController.A3F()) {
        adController.A2w()
    }
    else {
        adController.A2x()
    }

    companion object {
        /**
         * Lives in the companion object, so every instance hands this same listener to its end
         * card.
         */
        @JvmField
        val endCardListener = DefaultEndCardListener()
    }

    override fun isFullscreenMode(): Boolean {
        return true
    }

    override fun isFullscreenAd(): Boolean {
        // True when there is no end card or its onToolbarAction returns true; otherwise the else
        // branch makes its two calls and returns false.
        return if (endCardView == null || endCardView!!.onToolbarAction()) {
            true
        }
        else {
            context.A0F().ABl()
            activityListener.A5C(config.A8X())
            false
        }
    }

    override fun onAdStart(activityInterface: jY) {
        activityInterface.A0A(fullscreenListener)
        endCardView = EndCardAdView(context, config, 0, eventBus, adData, activityListener, toolbar, adPlacement, adController, false, false, endCardListener, rewardedVideoCompletionType, 1, false)

        val renderingVideoAsset = adData.A31().A01()
        qc.A0O(this, renderingVideoAsset.A0A(false))

        // Added before the toolbar, so the toolbar draws on top of the end card.
        addView(endCardView as View, FullScreenAdView.fullScreenLayoutParams)

        val toolbarLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        toolbarLayoutParams.setMargins(0, pv.toolbarTopMargin, 0, 0)
        addView(toolbar as View, toolbarLayoutParams)

        // Runs only after both children have been added.
        setUpFullscreenMode(true)
    }

    override fun onDestroy() {
        if (endCardView != null) {
            // The end card is detached before the parent teardown runs.
            endCardView!!.onDetach()
        }
        super.onDestroy()
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        if (endCardView != null) {
            endCardView!!.onConfigurationChanged(configuration)
        }
    }

    override fun AGF(isPlaying: Boolean) {
        if (endCardView != null) {
            endCardView!!.setPlaying(isPlaying)
        }
    }

    @Override
    override fun onAdLayoutReady() {
        if (endCardView != null) {
            endCardView!!.resetToolbar()
        }
    }

    @Override
    override fun AGp(muted: Boolean) {
        if (endCardView != null) {
            endCardView!!.setMuted(muted)
        }
    }

    @Override
    override fun onAdFailedToLoad() {
        if (endCardView != null) {
            endCardView!!.stopVideo()
        }
        // Any positive completion type returns here and leaves the toolbar unchanged; zero or
        // below sets action mode 0.
        if (this.rewardedVideoCompletionType > 0) {
            return
        }
        toolbar.setToolbarActionMode(0)
    }
}
