/*
 * An AdEvent fixed to MediaEventType.CREATIVE_SHOW_FAILURE that also carries a MediaState beside
 * the ad data, position and player state.
 */
package io.privonor.wave;

public final class CreativeShowFailure extends AdEvent {
    public final MediaState mediaState;

    public CreativeShowFailure(AdData adData, AdPosition position, PlayerState playerState, MediaState mediaState) {
        super(adData, MediaEventType.CREATIVE_SHOW_FAILURE, position, playerState);
        this.mediaState = mediaState;
    }
}
