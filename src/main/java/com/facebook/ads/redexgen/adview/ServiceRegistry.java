package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.fN;

/**
 * What a carousel card is built with: the SDK context of its ad and the ad's colour set.
 */
public final class ServiceRegistry {
    private final Hi adContext;
    private final fN colors;

    public ServiceRegistry(Hi adContext, fN colors) {
        this.adContext = adContext;
        this.colors = colors;
    }

    public Hi getAdContext() {
        return adContext;
    }

    public fN getColors() {
        return colors;
    }
}
