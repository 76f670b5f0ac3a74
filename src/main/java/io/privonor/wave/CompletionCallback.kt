/*
 * Handles playback completion by first reporting COMPLETE with the position. For a VAST ad with ad
 * data, LOOP or FREEZE shows a close overlay, SKIP finishes playback, and any other mode does
 * nothing. Any ad without VAST ad data simply finishes playback.
 */
package io.privonor.wave

class CompletionCallback(
    val owner: PlaybackState
) : Function1<@ParameterName("position") Long, Unit> {

    /**
     * Callback that is executed when the video playback completes.
     */
    override fun invoke(positionMs: Long) {
        owner.model.onVideoEvent(VideoEvent.COMPLETE, positionMs)

        val ad = owner.model.currentAd
        val vastAd = ad as? VastAd
        if (vastAd != null) {
            val adData = vastAd.result?.adData

            if (adData != null) {
                // When no video position mode is set, it defaults to SKIP, so playback finishes.
                val switchMode = adData.videoPosition ?: SwitchMode.SKIP

                when (switchMode) {
                    SwitchMode.LOOP, SwitchMode.FREEZE -> {
                        // Missing skip metadata defaults to AdStatus.SKIP before it is mapped to a
                        // skip action.
                        val skipOffset = adData.skipOption?.metadata ?: AdStatus.SKIP

                        val skipAction = SkipActionMapper.toSkipAction(skipOffset, false)

                        AdControlsPresenter.showOverlay(owner, DismissButtonAction.CLOSE, skipAction, 0L)
                    }
                    SwitchMode.SKIP -> owner.finishPlayback()
                    else -> Unit
                }

                return
            }
        }

        owner.finishPlayback()
    }
}
