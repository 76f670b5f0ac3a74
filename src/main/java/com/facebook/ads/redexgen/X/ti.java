/*
 * Gathers parameters in A00 and returns this from every adder so calls chain; only A06 writes to
 * the map here, and A07 hands out a fresh copy each call.
 */
package com.facebook.ads.redexgen.X;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the parameters of an ad event (A07): the viewability checker's (A05), the touch
 * recorder's (A04) and the ad's tracking data (A06). Their keys are hidden with the SDK's strings,
 * so only the parameters handed to the constructor and the tracking data under its own name are
 * kept.
 */
public final class ti {
    public final Map<String, String> A00;

    public ti() {
        this(null);
    }

    public ti(Map<String, String> params) {
        // Copying keeps the caller's map apart: later puts into A00 leave params as it was, and a
        // null params starts empty.
        this.A00 = params == null ? new HashMap<>() : new HashMap<>(params);
    }

    // The click action's parameters (their keys are hidden too).
    public final ti A02(Hi context, ef clickAction) {
        return this;
    }

    public final ti A04(qT touchDataRecorder) {
        return this;
    }

    public final ti A05(c2 viewabilityChecker) {
        return this;
    }

    public final ti A06(String trackingData) {
        if (trackingData != null) {
            // A null trackingData leaves any earlier entry in place; a second non-null call
            // overwrites the value under the same key.
            this.A00.put("A06", trackingData);
        }
        return this;
    }

    public final Map<String, String> A07() {
        return new HashMap<>(this.A00);
    }
}
