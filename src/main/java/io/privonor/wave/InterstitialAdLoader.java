/*
 * Base for interstitial ad handlers. It reports the INTERSTITIAL type, loads an ad from the
 * response carried in a RewardedVideoConfig into the subclass's cache, and shows a prepared ad
 * through the subclass's dispatcher.
 */
package io.privonor.wave;

import io.privonor.wave.ad.AdType;

public abstract class InterstitialAdLoader extends AbstractAdHandler {
    public final AdType adType = AdType.INTERSTITIAL;

    public InterstitialAdLoader() {
        super(0);
    }

    @Override
    public final AdType getAdType() {
        return this.adType;
    }

    @Override
    public final void requestAd(String str, MapHolder2 mapHolder2, AdListener adListener) {
        // Any other config type, or null, fails at once with LoadFailure.
        RewardedVideoConfig config = mapHolder2 instanceof RewardedVideoConfig ? (RewardedVideoConfig) mapHolder2 : null;
        if (config != null) {
            // This cast assumes every concrete subclass is CacheRemovalListener; another
            // subclass would throw ClassCastException here.
            CacheRemovalListener loader = (CacheRemovalListener) this;
            MediationAdConfig response = AdResponseMapper2.decodeAdResponse(config);
            // A null result means no response could be read from the config; that case is reported
            // to the listener as a failure rather than thrown.
            if (response != null) {
                // CallbackAdapter wraps the listener so that the cache's callbacks reach it.
                loader.cache.show(str, response, new CallbackAdapter(adListener));
            } else {
                adListener.onFailure(new PrivonorException("Could not read ad response from load config extras", null, 6));
            }
        } else {
            adListener.onFailure(LoadFailure.INSTANCE);
        }
    }

    /**
     * Shows the prepared ad through the show controller; the callback hears its events.
     */
    public final void requestAd(String adId, String groupId, AdCallback callback) {
        ((CacheRemovalListener) this).dispatcher.show(adId, groupId, callback);
    }
}
