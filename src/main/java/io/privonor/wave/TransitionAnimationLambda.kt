/*
 * Reveals the install button container with an entry animation chosen from the ad's anchor. It
 * then applies the attention effect named by the ad settings' format.
 */
package io.privonor.wave

import android.view.View
import android.view.animation.AnimationUtils

class TransitionAnimationLambda(val binding:PlaybackState,val controller:VastAd):Function0<Unit>{

    override fun invoke(){
        // The container is made visible first so that the entry animation is drawn.
        binding.views.videoInstallButtonContainer.visibility=View.VISIBLE
        val bundle=controller.result?.adData?.adSettings?.requestInfo
        // A null anchor falls back to end-to-start. Because this when is an expression, adding an
        // Anchor constant will not compile until it gets a branch here.
        val animId=when(bundle?.ad){
            null -> R.anim.privonor_ads_end_to_start_transition
            Anchor.BOTTOM_RIGHT -> R.anim.privonor_ads_start_to_end_transition
            Anchor.TOP_LEFT -> R.anim.privonor_ads_end_to_start_transition
            Anchor.TOP_CENTER -> R.anim.privonor_ads_start_to_end_transition
            Anchor.BOTTOM_LEFT -> R.anim.privonor_ads_end_to_start_transition
            Anchor.BOTTOM_CENTER -> R.anim.privonor_ads_top_to_bottom_transition
            Anchor.LEFT_CENTER -> R.anim.privonor_ads_bottom_to_top_transition
            Anchor.RIGHT_CENTER -> R.anim.privonor_ads_start_to_end_transition
            Anchor.TOP_RIGHT -> R.anim.privonor_ads_end_to_start_transition
        }
        binding.views.videoInstallButtonContainer.startAnimation(AnimationUtils.loadAnimation(binding.views.root.context,animId))
        // Unlike the other formats, SPARKLES starts a separate sparkle container instead of
        // attaching an animation to the button animator, and a null format adds no effect.
        when(controller.result?.adData?.adSettings?.adFormat){
            null -> {}
            AnimationType.WOBBLE -> binding.views.videoInstallButtonAnimator.setAnimation(AnimationUtils.loadAnimation(binding.views.root.context,R.anim.privonor_ads_wobble))
            AnimationType.SCALE -> binding.views.videoInstallButtonAnimator.setAnimation(AnimationUtils.loadAnimation(binding.views.root.context,R.anim.privonor_ads_scale_in_out))
            AnimationType.OPACITY -> binding.views.videoInstallButtonAnimator.setAnimation(AnimationUtils.loadAnimation(binding.views.root.context,R.anim.privonor_ads_fade_in_out))
            AnimationType.SPARKLES -> binding.views.videoInstallSparkleContainer.start()
        }
    }
}
