package com.facebook.ads.redexgen.adview;

public final class SeekProgressListener implements AdToolbarListener {
    public final FullScreenVideoAdView owner;

    public SeekProgressListener(FullScreenVideoAdView fullScreenVideoAdView) {
        this.owner = fullScreenVideoAdView;
    }

    @Override
    public final void onCountdownComplete() {
        FullScreenVideoAdView.getToolbar(this.owner).setRemainingTime(FullScreenVideoAdView.getCountdownDuration(this.owner));
        FullScreenVideoAdView.getToolbar(this.owner).completeCountdown();
    }

    @Override
    public final void onTimeElapsed(float f) {
        float duration = FullScreenVideoAdView.getCountdownDuration(this.owner);
        long videoDuration = 0;
        if (!FullScreenVideoAdView.isCountdownOnly(this.owner)) {
            videoDuration = FullScreenVideoAdView.getVideoView(this.owner).getDuration();
        }
        float durationOffset = (duration - f) + videoDuration;
        float progressPercentage = durationOffset / (FullScreenVideoAdView.isCountdownOnly(this.owner) ? FullScreenVideoAdView.getCountdownDuration(this.owner) : FullScreenVideoAdView.getTotalDuration(this.owner));
        FullScreenVideoAdView.getToolbar(this.owner).setProgress(progressPercentage);
    }
}
