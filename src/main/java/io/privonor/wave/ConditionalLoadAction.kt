/*
 * On a true argument, schedules ResetAction after a delay, paired with a check on the creative
 * that was current at scheduling time.
 */
package io.privonor.wave

class ConditionalLoadAction(private val owner: PlaybackState, private val ad: VastAd) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        if (it as Boolean) {
            val handler = owner
            // If any step in this chain is missing, the delay is 0.
            val duration = ad.result?.adData?.adSettings?.priority ?: 0L
            val viewModel = handler.model
            val resetAction = ResetAction(handler)
            val position = viewModel.currentCreative.value
            viewModel.scheduler.postDelayed(
                duration,
                ContainsCheck(viewModel, position),
                resetAction
            )
        }
    }
}
