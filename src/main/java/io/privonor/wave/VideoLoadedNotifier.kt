/*
 * Records that the video has loaded by tracking a VIDEO_LOADED event on the tracker's model.
 */
package io.privonor.wave

internal class VideoLoadedNotifier(private val tracker: PlaybackState) : () -> Unit {
    override operator fun invoke() {
        val viewModel = tracker.model
        viewModel.trackEvent(MediaEventType.VIDEO_LOADED)
    }
}
