package io.privonor.wave

import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity
import kotlin.jvm.functions.Function0

/**
 * Close-button handler for [WaveAdViewActivity]: stops the scheduler, records
 * the info sheet state once and finishes the activity.
 */
class AdViewDismissAction(
    private val activity: WaveAdViewActivity,
) : Function0<Unit> {

    override fun invoke() {
        val scheduler = WaveAdViewActivity.viewModelOf(activity).scheduler
        // The suppressed flag makes stopping one-shot; a second dismissal skips the shutdown.
        if (!scheduler.active) {
            scheduler.active = true
            if (scheduler.running) {
                // The pending tick is removed before the executor is stopped, so no tick can be
                // posted after shutdown.
                scheduler.mainHandler.removeCallbacks(scheduler.tickRunnable)
                scheduler.executor.shutdownNow()
                scheduler.running = false
            }
        }

        val vm = WaveAdViewActivity.viewModelOf(activity)

        // Only the first dismissal sets and reports the state.
        val markInfoDismissed: () -> Unit = {
            if (vm.infoSheetState == null) {
                // A non-null state means the sheet state was already recorded, so the event is
                // reported at most once per view model.
                vm.infoSheetState = InfoSheetState.INFO_BOTTOM_SHEET
                vm.reportEvent(InfoSheetState.INFO_BOTTOM_SHEET)
            }
        }
        markInfoDismissed()

        // Finishing comes last so the state and event are in place before the activity goes away.
        WaveAdViewActivity.finishActivity(activity)
    }
}
