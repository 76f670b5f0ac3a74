/*
 * Loader for rewarded video ads. Both requestAd overloads cast this to AdCloseCallbackImpl, so a
 * concrete subclass must be one, or the call fails with ClassCastException. The three-argument
 * load path decodes a mediation config from RewardedAdParams and shows it through adCache. The
 * id-based overload goes through showController.
 */
package io.privonor.wave;

import io.privonor.wave.ad.AdType;

public abstract class VideoRewardedLoader extends AbstractAdHandler {
    public final AdType adType = AdType.VIDEO_REWARDED;

    public VideoRewardedLoader() {
        super(0);
    }

    @Override
    public final AdType getAdType() {
        return this.adType;
    }

    @Override
    public final void requestAd(String placement, MapHolder2 extras, AdListener callback) {
        // Extras of any other type, including null, are treated as absent and end in LoadFailure.
        if (!(extras instanceof RewardedAdParams)) {
            extras = null;
        }

        RewardedAdParams params = (RewardedAdParams) extras;
        if (params != null) {
            AdCloseCallbackImpl concreteThis = (AdCloseCallbackImpl) this;
            // A null config means the ad response could not be decoded from the extras. The
            // callback then gets a PrivonorException and nothing is shown.
            MediationAdConfig config = AdResponseMapper2.decodeAdResponse(params);
            if (config != null) {
                // CallbackAdapter wraps the caller's AdListener to receive adCache's events.
                concreteThis.adCache.show(placement, config, new CallbackAdapter(callback));
            } else {
                callback.onFailure(new PrivonorException("Could not read ad response from load config extras", null, 6));
            }
        } else {
            callback.onFailure(LoadFailure.INSTANCE);
        }
    }

    /**
     * Shows the prepared ad through the show controller; the callback hears its events.
     */
    public final void requestAd(String adId, String groupId, AdCallback callback) {
        ((AdCloseCallbackImpl) this).showController.show(adId, groupId, callback);
    }
}
