package com.facebook.ads.redexgen.adview;

/**
 * Each event adds 1 to the current time. Once it reaches getMaxConcurrent, the completed flag is
 * cleared, and replay is offered only for isPreload2 with replay allowed, not replaying and not
 * paused.
 */
public final class VideoProgressHandler extends AdEventListener {
    public final VideoController videoPlayer;

    public VideoProgressHandler(final VideoController videoController) {
        this.videoPlayer = videoController;
    }

    private final void handleProgress(VideoCompletionEvent videoCompletionEvent) {
        VideoController.getPlayerView(this.videoPlayer).setMaxProgress(VideoController.getPlayer(this.videoPlayer).getDuration());
        VideoController.addToCurrentTime(this.videoPlayer, 1.0f);
        int maxConcurrent = ((Do) this.videoPlayer).A08.getMaxConcurrent();
        // The cast truncates, so 2.9 counts as 2.
        if ((int) VideoController.getCurrentTime(this.videoPlayer) >= maxConcurrent) {
            boolean z = ((Do) this.videoPlayer).A08.isPreload2() && VideoController.isReplayAllowed(this.videoPlayer) && !VideoController.isReplaying(this.videoPlayer) && !VideoController.isPaused(this.videoPlayer);
            VideoController.setCompleted(this.videoPlayer, false);
            if (z) {
                VideoController.getPlayerView(this.videoPlayer).setReplayReady(true);
            }
        }
        // Ending playback returns early, so COMPLETE is not dispatched.
        if (VideoController.shouldEndPlayback(this.videoPlayer)) {
            VideoController.getPlayerView(this.videoPlayer).finishPlayback();
            VideoController.onPlaybackEnd(this.videoPlayer);
            return;
        }
        VideoController.getPlayer(this.videoPlayer).dispatchAction(ActionType.COMPLETE, 28);
    }

    @Override
    public final void onEvent(AdEvent event) {
        handleProgress((VideoCompletionEvent) event);
    }
}
