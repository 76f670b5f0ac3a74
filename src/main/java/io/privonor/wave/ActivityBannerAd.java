/*
 * Banner ad that keeps the ActivityRegistry given at construction.
 */
package io.privonor.wave;

public final class ActivityBannerAd extends AbstractBannerAd {
    public final ActivityRegistry registry;

    public ActivityBannerAd(ActivityRegistry activityRegistry) {
        this.registry = activityRegistry;
    }
}
