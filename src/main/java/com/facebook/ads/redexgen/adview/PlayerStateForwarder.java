/*
 * Passes player events on to a PlaybackStateListener. Errors are reduced to a code by the static
 * ErrorMapper.getErrorCode and sent together with the original error. State changes pass through
 * unchanged, and timeline changes are handed to TimelineDefaults along with this forwarder. The
 * cue, metadata, parameter, discontinuity and track callbacks do nothing.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.androidx.media3.common.Timeline;

import java.util.List;

public final class PlayerStateForwarder implements PlayerEventListener {
    public final ErrorMapper errorMapper;
    /**
     * Receives each forwarded error and state change; it is set once, at construction.
     */
    public final PlaybackStateListener playbackStateListener;

    public PlayerStateForwarder(ErrorMapper errorMapper, PlaybackStateListener playbackStateListener) {
        this.errorMapper = errorMapper;
        this.playbackStateListener = playbackStateListener;
    }

    @Override // com.facebook.ads.redexgen.adview.PlayerEventListener
    public final void onCues(List list) {
    }

    @Override // com.facebook.ads.redexgen.adview.PlayerEventListener
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override // com.facebook.ads.redexgen.adview.PlayerEventListener
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override // com.facebook.ads.redexgen.adview.PlayerEventListener
    public final void onPlayerError(PlaybackError playbackError) {
        // Both the mapped code and the raw error are passed, so the listener gets each of them.
        this.playbackStateListener.onPlaybackError(ErrorMapper.getErrorCode(playbackError), playbackError);
    }

    @Override // com.facebook.ads.redexgen.adview.PlayerEventListener
    public final void onPlayerStateChanged(boolean z, int i) {
        // The flag and the state int are passed on as received, and repeated states are not
        // filtered out.
        this.playbackStateListener.onPlaybackStateChanged(z, i);
    }

    @Override // com.facebook.ads.redexgen.adview.PlayerEventListener
    public final void onPositionDiscontinuity() {
    }

    @Override // com.facebook.ads.redexgen.adview.PlayerEventListener
    public final void onTimelineChanged(Timeline timeline, int i) {
        // The static handler gets this forwarder along with the new timeline and its int argument.
        TimelineDefaults.handleTimelineChanged(this, timeline, i);
    }

    @Override // com.facebook.ads.redexgen.adview.PlayerEventListener
    public final void onTrackGroupsChanged(TrackGroups trackGroups) {
    }
}
