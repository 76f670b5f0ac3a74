/*
 * Turns ad events for line-item ads into OM session tasks, posted to the main thread. A
 * creative-show event outside the install prompt goes to video event dispatch. Any other event is
 * forwarded as a native video event when the ad is a VastAd. A click on close or skip, or a video
 * completion, also posts removal of the ad's callback.
 */
package io.privonor.wave

internal class OmListener(
    private val sessionManager: OmidSessionManager,
) : (AdEvent) -> Unit {

    override fun invoke(ed: AdEvent) {
        // Events for ads whose lineItem flag is false are dropped before any task is posted.
        if (!ed.ad.lineItem) return

        when {
            ed.type == MediaEventType.CREATIVE_SHOW && ed.position != AdPosition.INSTALL_PROMPT -> {
                MainThreadExecutor.e(VideoAdEventDispatcher(sessionManager, ed))
            }

            else -> {
                if (ed.ad is VastAd) {
                    MainThreadExecutor.e(NativeVideoEventTask(sessionManager, ed))
                }
                val type = ed.type
                val clickState = ed.data.clickState
                // A null clickState makes both comparisons false, so such a click does not count
                // as a close.
                val isClose = type == MediaEventType.CLICK && (clickState?.clickLocation == AdButtonType.CLOSE_BUTTON || clickState?.clickLocation == AdButtonType.SKIP_BUTTON)
                val isComplete = type == MediaEventType.VIDEO_COMPLETE
                if (isClose || isComplete) {
                    // resolveType derives the session type from the event, so removal targets the
                    // matching ad id and type.
                    MainThreadExecutor.e(CallbackRemover(ed.ad.id, OmidSessionManager.resolveType(ed), sessionManager))
                }
            }
        }
    }
}
