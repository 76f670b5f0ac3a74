/*
 * Handles the result of a banner ad request for one placement. On success it checks that the
 * response is a banner, builds a BannerRequest from it using the placement's configured banner
 * size, and stores it as the placement's ad host on BannerManager. A type mismatch, a missing
 * request or a load failure is passed to BannerManager.failWithError with the placement and
 * activity context.
 */
package io.privonor.wave;

import io.privonor.wave.ad.AdType;
import io.privonor.wave.sdk.PrivonorBannerConfig;

import java.time.format.DateTimeFormatter;

import kotlin.Unit;

public final class BannerBidCallback implements ResultCallback2 {
    public final BannerManager adapter;
    public final String placement;
    public final ActivityContext activityContext;

    public BannerBidCallback(BannerManager bannerManager, String placement, ActivityContext activityContext) {
        this.adapter = bannerManager;
        this.placement = placement;
        this.activityContext = activityContext;
    }

    @Override
    public final void onSuccess(MediationAdConfig adMetadata) {
        AdType adType = AdType.BANNER;
        // A type mismatch reports an error and stops handling this metadata.
        if (adType != AdResponseUtils.toAdType(adMetadata)) {
            BannerManager bannerManager = this.adapter;
            String placement = this.placement;
            ActivityContext activityContext = this.activityContext;
            BannerManager.failWithError(bannerManager, placement, activityContext, new PrivonorException2(2, "Received placement type does not match the requested type: " + adType), adMetadata);
            return;
        }
        // A placement with no stored config passes null as the banner size to createAdInstance.
        PrivonorBannerConfig config = (PrivonorBannerConfig) this.adapter.getConfigs().get(this.placement);
        MapHolder2 adInstanceFromAdData = AdResponseUtils.createAdInstance(adMetadata, config != null ? config.getBannerSize() : null, 2);
        BannerRequest bannerRequest;
        if (adInstanceFromAdData instanceof BannerRequest) {
            bannerRequest = (BannerRequest) adInstanceFromAdData;
        } else {
            bannerRequest = null;
        }
        // The host keeps the response with the current time in milliseconds, the activity and the
        // context's enabled flag.
        if (bannerRequest != null) {
            DateTimeFormatter formatter = TimeKt.formatter;
            this.adapter.setAdHost(this.placement, new ActivityAdHost(this.activityContext.activity, new TimedEntry(adMetadata, System.currentTimeMillis()), bannerRequest, this.activityContext.enabled));
            Unit unit = Unit.INSTANCE;
            return;
        }
        BannerManager bannerManager = this.adapter;
        String placement = this.placement;
        ActivityContext activityContext = this.activityContext;
        // Any other result, including null, reports error code 2 naming the response's network,
        // for example "Missing advanced bidding parameters for (X)" where X is the AdNetwork name.
        StringBuilder sb = new StringBuilder();
        sb.append("Missing advanced bidding parameters for (");
        AdNetwork waveVendor = AdResponseUtils.getNetworkType(adMetadata);
        sb.append(waveVendor.name());
        sb.append(")");
        BannerManager.failWithError(bannerManager, placement, activityContext, new PrivonorException2(2, sb.toString()), adMetadata);
    }

    @Override
    public final void onFailure(Exception exception) {
        BannerManager bannerManager = this.adapter;
        // No response metadata exists on failure, so null is passed and the cause is wrapped.
        BannerManager.failWithError(bannerManager, this.placement, this.activityContext, new PrivonorException2("Error Loading Ad", exception), null);
    }
}
