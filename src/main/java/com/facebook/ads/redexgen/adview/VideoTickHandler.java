package com.facebook.ads.redexgen.adview;

public final class VideoTickHandler extends AdEventListener {
    public static String[] checkValues = {"WHlfg22LQewOceL2LP0nfjs", "MLczN6H9d0ts9YHCrKUbmxW9Pv4xX40Z",
            "bfgAoKxvo7gEuP52Z2EO408IJ8JPPLb2", "8W4TrLCVwT5pN341HhH6D3mP2byMMwpU", "ScQcjv0hvXE5sqpvLhFnJdo",
            "ew857MaMURY893GG0hi3zO6RFtTWvxkk", "kzrdBoT0QozH1fOZ2V6a3FXV0JrhAD1i", "6tn8KSSYbJPeTKsUVc3lRKjtLiYgy0EC"};
    public final VideoAdView videoPlayer;

    public VideoTickHandler(final VideoAdView videoAdView) {
        this.videoPlayer = videoAdView;
    }

    /**
     * The play count rises by 1 per event. Without isPreload2, COMPLETE is dispatched while the
     * count is at most the play limit, and above it the CTA is disabled and completion is handled.
     */
    private final void handleTick(VideoCompletionEvent videoCompletionEvent) {
        VideoAdView.getAdListener(this.videoPlayer).setMaxProgress(VideoAdView.getVideoView(this.videoPlayer).getDuration());
        VideoAdView.addToPlayCount(this.videoPlayer, 1.0f);
        if (!this.videoPlayer.getAdDataBundle().isPreload2() && VideoAdView.getPlayCount(this.videoPlayer) <= ((Do) this.videoPlayer).A08.getFirstUnit().getPlayLimit()) {
            VideoAdView.getVideoView(this.videoPlayer).dispatchAction(ActionType.COMPLETE, 28);
        } else if (this.videoPlayer.getAdDataBundle().isPreload2() && !VideoAdView.isEndCardShown(this.videoPlayer)) {
            int i = this.videoPlayer.getAdDataBundle().getMaxConcurrent();
            if (VideoAdView.getPlayCount(this.videoPlayer) < i) {
                VideoAdView.restartVideo(this.videoPlayer);
            } else {
                float playCount = VideoAdView.getPlayCount(this.videoPlayer);
                float limit = i;
                if (checkValues[5].charAt(17) != checkValues[3].charAt(17)) {
                    throw new RuntimeException();
                }
                String[] strArr = checkValues;
                strArr[0] = "Y6tJEDKh19k0rBQmCTxaUfC";
                strArr[4] = "6GhykS7c96Spqt9ACDuQK2F";
                if (playCount == limit) {
                    VideoAdView.setCtaEnabled(this.videoPlayer, false);
                    VideoAdView.getAdListener(this.videoPlayer).setReplayReady(true);
                    VideoAdView.restartVideo(this.videoPlayer);
                } else {
                    VideoAdView.handleCompletion(this.videoPlayer);
                }
            }
        } else if (!this.videoPlayer.getAdDataBundle().isPreload2() || !VideoAdView.isEndCardShown(this.videoPlayer)) {
            VideoAdView.setCtaEnabled(this.videoPlayer, false);
            VideoAdView.handleCompletion(this.videoPlayer);
        }
    }

    @Override
    public final void onEvent(AdEvent event) {
        handleTick((VideoCompletionEvent) event);
    }
}
