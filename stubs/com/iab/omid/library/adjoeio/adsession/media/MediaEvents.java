// Stand-in for the OM SDK's com.iab.omid.library.adjoeio.adsession.media.MediaEvents (IAB Open
// Measurement SDK, not served by a registry): records the video events on its session.
package com.iab.omid.library.adjoeio.adsession.media;

import com.iab.omid.library.adjoeio.adsession.AdSession;

public final class MediaEvents {
    private final AdSession session;

    private MediaEvents(AdSession session) {
        this.session = session;
    }

    public static MediaEvents createMediaEvents(AdSession session) {
        if (session == null) throw new IllegalArgumentException("AdSession is null");
        return new MediaEvents(session);
    }

    private void record(String event) {
        session.record(event);
    }

    /**
     * Only the duration is checked here; the OM SDK also rejects a volume outside 0 to 1.
     */
    public void start(float duration, float volume) {
        if (duration <= 0f) throw new IllegalArgumentException("Invalid Media duration");
        record("start(" + duration + ", " + volume + ")");
    }

    public void firstQuartile() { record("firstQuartile"); }

    public void midpoint() { record("midpoint"); }

    public void thirdQuartile() { record("thirdQuartile"); }

    public void complete() { record("complete"); }

    public void pause() { record("pause"); }

    public void resume() { record("resume"); }

    public void skipped() { record("skipped"); }

    public void volumeChange(float volume) { record("volumeChange(" + volume + ")"); }

    public void adUserInteraction(InteractionType type) { record("adUserInteraction(" + type + ")"); }
}
