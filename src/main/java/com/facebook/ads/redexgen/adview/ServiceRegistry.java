/*
 * Holds three final references set at construction. The getters return them as given, with no
 * copying or null checks, so a card sees any later change made to those objects.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.LA;
import com.facebook.ads.redexgen.X.fN;

/**
 * What a carousel card is built with: the SDK context of its ad, the ad's colour set and the ad
 * (getConfig: its switches for a tap on the card's image).
 */
public final class ServiceRegistry {
    private final Hi adContext;
    private final fN colors;
    private final LA config;

    public ServiceRegistry(Hi adContext, fN colors, LA config) {
        this.adContext = adContext;
        this.colors = colors;
        this.config = config;
    }

    public Hi getAdContext() {
        return adContext;
    }

    public fN getColors() {
        return colors;
    }

    public LA getConfig() {
        return config;
    }
}
