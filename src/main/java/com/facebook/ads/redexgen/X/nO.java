package com.facebook.ads.redexgen.X;

import java.util.Map;

/**
 * Receives the ad events of the views (an event and its parameters); the host that shows the ad
 * implements it.
 */
public interface nO {
    void A04(nN event, Map<String, String> params);
}
