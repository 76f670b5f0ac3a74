package io.privonor.wave;

import io.privonor.wave.ad.AdType;

/**
 * Base for classes that report an ad type.
 */
public abstract class AdTypeProvider {
    public AdTypeProvider() {
    }

    // Overload that only delegates to the default constructor.
    public AdTypeProvider(int marker) {
        this();
    }

    /**
     * Subclasses give the ad type for this instance.
     */
    public abstract AdType getAdType();
}
