// Stand-in for the OM SDK's com.iab.omid.library.adjoeio.adsession.AdSession (IAB Open Measurement
// SDK, not served by a registry): measures nothing; it records the session's events in order
// ("start", "impressionOccurred", "firstQuartile", ..., "finish") so a caller can read them.
package com.iab.omid.library.adjoeio.adsession;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdSession {
    public final AdSessionConfiguration configuration;
    public final AdSessionContext context;
    public final List<String> events = Collections.synchronizedList(new ArrayList<>());
    public final List<View> friendlyObstructions = new ArrayList<>();
    public View adView;
    boolean started;
    boolean finished;

    private AdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        this.configuration = configuration;
        this.context = context;
    }

    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        if (configuration == null || context == null) throw new IllegalArgumentException("configuration and context are required");
        return new AdSession(configuration, context);
    }

    public void registerAdView(View view) {
        if (!finished) adView = view;
    }

    public void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String detailedReason) {
        if (!finished && view != null && !friendlyObstructions.contains(view)) friendlyObstructions.add(view);
    }

    public void start() {
        if (started || finished) return;
        started = true;
        events.add("start");
    }

    public void finish() {
        if (finished) return;
        finished = true;
        events.add("finish");
    }

    /** An event is recorded only while the session runs. */
    public void record(String event) {
        if (!started) throw new IllegalStateException("AdSession is not started");
        if (!finished) events.add(event);
    }
}
