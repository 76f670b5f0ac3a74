/*
 * Rewarded ad that, on show(), traces the request under the rewarded-video format and queues a
 * LoadRewardedAdAction carrying its id, ad token and current listener.
 */
package io.privonor.wave.dsp.ads;

import io.privonor.wave.AdIdType;
import io.privonor.wave.LoadRewardedAdAction;
import io.privonor.wave.LogCategory;
import io.privonor.wave.Logger2;
import io.privonor.wave.PlacementType;
import io.privonor.wave.TaskRunner;
import io.privonor.wave.ad.AdType;

import kotlin.TuplesKt;

public final class PrivonorAdsRewardedAd extends PrivonorAdsFullscreenAd {
    private PrivonorAdsRewardedAdListener listener;

    public final PrivonorAdsRewardedAdListener getListener() {
        return this.listener;
    }

    public final void setListener(PrivonorAdsRewardedAdListener privonorAdsRewardedAdListener) {
        this.listener = privonorAdsRewardedAdListener;
    }

    @Override // io.privonor.wave.dsp.ads.PrivonorAdsFullscreenAd
    public void show() {
        String id = getId();
        String adToken = getAdToken();
        // Read once at call time: a listener set afterward is not handed to the queued action, and
        // null is passed on unchanged.
        PrivonorAdsRewardedAdListener privonorAdsRewardedAdListener = this.listener;
        Logger2.instance.traceAction(LogCategory.API, LogCategory.Show, "Ad show API was called", TuplesKt.to(PlacementType.INSTANCE, AdType.VIDEO_REWARDED.toPlacementType()), TuplesKt.to(AdIdType.INSTANCE, id));
        // Only queues the task, so show() returns before it runs.
        TaskRunner.submit(new LoadRewardedAdAction(id, adToken, privonorAdsRewardedAdListener));
    }

    public PrivonorAdsRewardedAd(String str, String str2, String str3) {
        super(str, str2, str3);
    }
}
