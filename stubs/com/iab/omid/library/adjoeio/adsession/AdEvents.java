// Stand-in for the OM SDK's com.iab.omid.library.adjoeio.adsession.AdEvents (IAB Open Measurement
// SDK, not served by a registry): records loaded and impression events on its session.
package com.iab.omid.library.adjoeio.adsession;

import com.iab.omid.library.adjoeio.adsession.media.VastProperties;

public final class AdEvents {
    private final AdSession session;

    private AdEvents(AdSession session) {
        this.session = session;
    }

    public static AdEvents createAdEvents(AdSession session) {
        if (session == null) throw new IllegalArgumentException("AdSession is null");
        return new AdEvents(session);
    }

    public void impressionOccurred() {
        session.record("impressionOccurred");
    }

    public void loaded() {
        session.record("loaded");
    }

    public void loaded(VastProperties properties) {
        session.record(properties.skippable ? "loaded(skippable " + properties.skipOffset + ")" : "loaded");
    }
}
