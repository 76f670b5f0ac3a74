/*
 * Immutable snapshot of player and ad presentation state. Every field defaults to null except
 * videoPlaybackState, which starts as a fresh VideoPlaybackState. As a data class it gets copy and
 * value equality over all nine properties.
 */
package io.privonor.wave

data class PlayerState(
    val adServedPortrait: Boolean? = null,
    val deviceSize: Size? = null,
    val lastTouchPoint: Point2? = null,
    val closeButtonLocationOnScreen: Point2? = null,
    val videoPlaybackState: VideoPlaybackState = VideoPlaybackState(),
    val clickState: ClickState? = null,
    val hasInstallPrompt: Boolean? = null,
    val hasCompanion: Boolean? = null,
    val creative: AdPosition? = null,
) {

    /**
     * The output is labelled State, not PlayerState, so anything that reads these log lines should
     * expect that name.
     */
    override fun toString(): String =
        "State(adServedPortrait=$adServedPortrait, deviceSize=$deviceSize, lastTouchPoint=$lastTouchPoint" +
            ", closeButtonLocationOnScreen=$closeButtonLocationOnScreen, videoPlaybackState=$videoPlaybackState, clickState=$clickState" +
            ", hasInstallPrompt=$hasInstallPrompt, hasCompanion=$hasCompanion, creative=$creative)"
}
