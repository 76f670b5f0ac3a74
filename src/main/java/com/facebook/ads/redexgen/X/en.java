/*
 * Lets code that keeps loaded ads check expiry and release them without knowing their concrete
 * class.
 */
package com.facebook.ads.redexgen.X;

import com.facebook.ads.internal.protocol.AdPlacementType;

/**
 * A loaded ad of one placement kind: it says its kind, whether it is expired, and is destroyed
 * when the app lets it go.
 */
public interface en {
    AdPlacementType A9N();

    boolean ALe();

    void onDestroy();
}
