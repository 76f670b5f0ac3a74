/*
 * Base for banner ads: getAdType is final and always returns BANNER from the fixed adType field.
 */
package io.privonor.wave;

import io.privonor.wave.ad.AdType;

public abstract class AbstractBannerAd extends AdTypeProvider {
    public final AdType adType = AdType.BANNER;

    public AbstractBannerAd() {
        super(0);
    }

    @Override
    public final AdType getAdType() {
        return adType;
    }
}
