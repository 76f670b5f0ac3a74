/*
 * Interstitial ad that, on show(), traces the request and queues an InterstitialLoadAction
 * carrying its id, ad token and current listener.
 */
package io.privonor.wave.dsp.ads;

import io.privonor.wave.AdIdType;
import io.privonor.wave.InterstitialLoadAction;
import io.privonor.wave.LogCategory;
import io.privonor.wave.Logger2;
import io.privonor.wave.PlacementType;
import io.privonor.wave.TaskRunner;
import io.privonor.wave.ad.AdType;

import kotlin.TuplesKt;

public final class PrivonorAdsInterstitialAd extends PrivonorAdsFullscreenAd {
    private PrivonorAdsInterstitialAdListener listener;

    public final PrivonorAdsInterstitialAdListener getListener() {
        return this.listener;
    }

    public final void setListener(PrivonorAdsInterstitialAdListener privonorAdsInterstitialAdListener) {
        this.listener = privonorAdsInterstitialAdListener;
    }

    @Override // io.privonor.wave.dsp.ads.PrivonorAdsFullscreenAd
    public void show() {
        String id = getId();
        String adToken = getAdToken();
        // The listener is read once here, so one set after show() is not passed to the queued
        // action, and a null listener is passed on as is.
        PrivonorAdsInterstitialAdListener privonorAdsInterstitialAdListener = this.listener;
        Logger2.instance.traceAction(LogCategory.API, LogCategory.Show, "Ad show API was called", TuplesKt.to(PlacementType.INSTANCE, AdType.INTERSTITIAL.toPlacementType()), TuplesKt.to(AdIdType.INSTANCE, id));
        // show() returns as soon as the task is queued.
        TaskRunner.submit(new InterstitialLoadAction(id, adToken, privonorAdsInterstitialAdListener));
    }

    public PrivonorAdsInterstitialAd(String str, String str2, String str3) {
        super(str, str2, str3);
    }
}
