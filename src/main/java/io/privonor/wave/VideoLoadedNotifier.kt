package io.privonor.wave

internal class VideoLoadedNotifier(private val tracker: BannerView) : () -> Unit {
    override operator fun invoke() {
        val viewModel = tracker.viewModel
        viewModel.trackEvent(MediaEventType.VIDEO_LOADED)
    }
}
