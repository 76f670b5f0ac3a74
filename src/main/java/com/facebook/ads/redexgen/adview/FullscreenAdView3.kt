package com.facebook.ads.redexgen.adview

import com.facebook.ads.redexgen.X.Hi
import com.facebook.ads.redexgen.X.LA
import com.facebook.ads.redexgen.X.jY
import com.facebook.ads.redexgen.X.kz
import com.facebook.ads.redexgen.X.nG
import com.facebook.ads.redexgen.X.qc
import com.facebook.ads.redexgen.X.r9
import com.facebook.ads.redexgen.X.s3

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class FullscreenAdView3(adContext: Hi, adConfig: s3, adEventManager: nG, adController: LA, aspectRatioParser: kz, eventLogger: r9) : FullScreenAdView(adContext, adConfig, adEventManager, adController, aspectRatioParser, eventLogger) {
    var endCardView: EndCardAdView? = null
    val fullscreenListener: FullscreenListener = FullscreenListener(this)

    val rewardedVideoCompletionType : Int = if (adController.adSettings().isRewarded()) {
        adController.adSettings().completionConfig().rewardedValue()
    }
    else {
        adController.adSettings().completionConfig().defaultValue()
    }

    companion object {
        @JvmField
        val endCardListener = DefaultEndCardListener()
    }

    override fun isFullscreenMode(): Boolean {
        return true
    }

    override fun isFullscreenAd(): Boolean {
        return if (endCardView == null || endCardView!!.onToolbarAction()) {
            true
        }
        else {
            adContext.eventLogger().logBackPress()
            activityListener.A5C(config.A8X())
            false
        }
    }

    override fun onAdStart(activityInterface: jY) {
        activityInterface.A0A(fullscreenListener)
        endCardView = EndCardAdView(adContext, config, 0, eventManager, adController, activityListener, toolbar, eventBus, aspectRatioParser, false, false, endCardListener, rewardedVideoCompletionType, 1, false)

        val renderingVideoAsset = adController.renderingConfig().videoAsset()
        qc.A0O(this, renderingVideoAsset.backgroundColor(false))

        addView(endCardView as View, FullScreenAdView.fullScreenLayoutParams)

        val toolbarLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        toolbarLayoutParams.setMargins(0, Dimens.toolbarTopMargin, 0, 0)
        addView(toolbar as View, toolbarLayoutParams)

        setUpFullscreenMode(true)
    }

    override fun onDestroy() {
        if (endCardView != null) {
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
        if (this.rewardedVideoCompletionType > 0) {
            return
        }
        toolbar.setToolbarActionMode(0)
    }
}
