package io.privonor.wave

import android.view.View
import android.view.animation.AnimationUtils

class ShowBannerAnimationAction(
    private val banner: PlaybackState,
    private val slot: VastAd
) : Function0<Unit> {
    override fun invoke() {
        // The banner is made visible first, otherwise the transition would play on a hidden view.
        banner.binding.bannerView.visibility = View.VISIBLE

        val animation = AnimationUtils.loadAnimation(
            banner.viewModel.context,
            R.anim.privonor_ads_top_to_bottom_transition
        )
        banner.binding.bannerView.startAnimation(animation)

        // The timeout starts when the animation starts, so the configured delay counts from the
        // moment the banner appears.
        banner.viewModel.timer.schedule(
            slot.settings.display.banner.delay,
            TimerScopeCallback(banner.viewModel, banner.viewModel.scopeHolder.scope),
            BannerAnimationTimeoutAction(banner),
        )
        // Both listeners are added on each invoke, so running this twice registers them twice.
        banner.binding.bannerView.addListener(BannerSlotCallback(banner, slot))
        banner.binding.bannerView.addListener(BannerCallback(banner))
    }
}
