/*
 * An AdEvent fixed to MediaEventType.PAUSE that also carries a caller-supplied InfoSheetState.
 */
package io.privonor.wave;

public final class PausableAd extends AdEvent {
    final public InfoSheetState pauseListener;

    public PausableAd(AdData adData, AdPosition adPosition, PlayerState playerState, InfoSheetState listener) {
        super(adData, MediaEventType.PAUSE, adPosition, playerState);
        this.pauseListener = listener;
    }
}
