package com.facebook.ads.redexgen.adview

import com.facebook.ads.redexgen.X.Hi

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class FullscreenAdView3(adContext: Hi, adConfig: AdConfig2, adEventManager: AdEventManager, adController: AdConfig1, aspectRatioParser: AdAspectRatioParser, eventLogger: AdEventLogger) : FullScreenAdView(adContext, adConfig, adEventManager, adController, aspectRatioParser, eventLogger) {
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
            activityListener.sendCloseEvent(config.placementId())
            false
        }
    }

    override fun onAdStart(activityInterface: ActivityHost) {
        activityInterface.addListener(fullscreenListener)
        endCardView = EndCardAdView(adContext, config, 0, eventManager, adController, activityListener, toolbar, eventBus, aspectRatioParser, false, false, endCardListener, rewardedVideoCompletionType, 1, false)

        val renderingVideoAsset = adController.renderingConfig().videoAsset()
        ViewUtils.setBackgroundColor(this, renderingVideoAsset.backgroundColor(false))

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

    override fun setMuted(isPlaying: Boolean) {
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
    override fun setVisibilityState(muted: Boolean) {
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
