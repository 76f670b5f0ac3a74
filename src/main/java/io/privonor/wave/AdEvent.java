/*
 * An immutable record: every field is final and set once by a constructor. The four-argument
 * constructor stamps timestamp with System.currentTimeMillis, so that event's time is the moment
 * the object is built.
 */
package io.privonor.wave;

/**
 * One event of a shown ad: which ad, what happened, on which creative (main or companion), the
 * player state at that moment and when it happened.
 */
public class AdEvent {
    public final AdData ad;
    public final MediaEventType type;
    public final AdPosition position;
    public final PlayerState data;
    public final long timestamp;

    public AdEvent(AdData ad, MediaEventType type, AdPosition position, PlayerState data, long timestamp) {
        this.ad = ad;
        this.type = type;
        this.position = position;
        this.data = data;
        this.timestamp = timestamp;
    }

    /**
     * Stamps the event with the current time.
     */
    public AdEvent(AdData ad, MediaEventType type, AdPosition position, PlayerState data) {
        this(ad, type, position, data, System.currentTimeMillis());
    }
}
