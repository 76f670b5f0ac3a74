/*
 * Reveals the popup banner with a top-to-bottom animation, schedules a delayed reset tied to the
 * current creative, and wires the banner's expand and action listeners.
 */
package io.privonor.wave

import android.view.View
import android.view.animation.AnimationUtils

class ShowBannerAnimationAction(
    private val banner: PlaybackState,
    private val slot: VastAd
) : Function0<Unit> {
    override fun invoke() {
        banner.views.popupBanner.visibility = View.VISIBLE

        val animation = AnimationUtils.loadAnimation(
            banner.views.popupBanner.context,
            R.anim.privonor_ads_top_to_bottom_transition
        )
        banner.views.popupBanner.startAnimation(animation)

        // The delay comes from the ad's priority setting, or 0 if any link in that chain is null;
        // the creative is captured now, not when the delay ends.
        banner.model.scheduler.postDelayed(
            slot.result?.adData?.adSettings?.priority ?: 0L,
            ContainsCheck(banner.model, banner.model.currentCreative.value),
            ResetAction(banner),
        )
        banner.views.popupBanner.setOnExpandListener(ConditionalLoadAction(banner, slot))
        banner.views.popupBanner.setOnActionListener(PopupBannerShower(banner))
    }
}
