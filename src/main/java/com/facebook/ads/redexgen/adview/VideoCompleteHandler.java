/*
 * Handles a video completion event for an AdViewCore. It sets the controller's maximum progress to
 * the player's duration, passes 1.0 to addToCurrentTime, and clears the playing flag. It may then
 * mark the controller ready to replay, and always dispatches COMPLETE with 28 to the player.
 */
package com.facebook.ads.redexgen.adview;

public final class VideoCompleteHandler extends AdEventListener {
    public static String[] checkValues = {"BmqBtTpZlT3DtavXPK4nn1Oe6PJ8eKGQ", "OXbhHz0rtL3a8Taut2",
            "5oBXn7lJPf6zGkkh0QqVuBtpjxwaZWN", "FWLsTidEa6XLmF9UcSrJklMlRviBbTnv", "6UAWCwL2dkuQx0eQvW8b3nylBmxnWEre",
            "dUaXTsKKEv7HTrZi8rNWJs3FomMu5E2s", "oTuXCK", "msaAIvKNyzWTmQsGi"};
    public final AdViewCore videoPlayer;

    public VideoCompleteHandler(final AdViewCore adViewCore) {
        this.videoPlayer = adViewCore;
    }

    private final void handleComplete(VideoCompletionEvent videoCompletionEvent) {
        AdViewCore.getVideoController(this.videoPlayer).setMaxProgress(AdViewCore.getVideoPlayer(this.videoPlayer).getDuration());
        AdViewCore.addToCurrentTime(this.videoPlayer, 1.0f);
        // The playing flag is read before setPlaying(false), so it holds the state from before
        // this event.
        boolean zWasPlaying = AdViewCore.wasPlaying(this.videoPlayer);
        AdViewCore.setPlaying(this.videoPlayer, false);
        // Replay readiness is set only for preload2 ads that were playing, are not in the
        // completed state and whose countdown has not finished.
        if (((Do) this.videoPlayer).A08.isPreload2() && zWasPlaying && !AdViewCore.isCompletedState(this.videoPlayer)) {
            AdViewCore currentPlayer = this.videoPlayer;
            if (checkValues[6].length() == 16) {
                throw new RuntimeException();
            }
            String[] strArr = checkValues;
            strArr[5] = "7np4TXHt4Y0ufXaBiLyONnIQEAl1DMwU";
            strArr[3] = "tl21TXYOtkOTW8fhoemFU0tz9phtfgkq";
            if (!AdViewCore.isCountdownFinished(currentPlayer)) {
                AdViewCore.getVideoController(this.videoPlayer).setReplayReady(true);
            }
        }
        AdViewCore.getVideoPlayer(this.videoPlayer).dispatchAction(ActionType.COMPLETE, 28);
    }

    @Override
    public final void onEvent(AdEvent event) {
        handleComplete((VideoCompletionEvent) event);
    }
}
