/*
 * Public static entry points of the ads SDK. Most calls write an API trace through Logger2 and
 * hand the real work to TaskRunner as a task object, so they return before that work is done.
 * getBidToken and the two token-based load methods read InitFlagHolder.initialized and, when it is
 * false, log an error and fail the caller's callback at once on the calling thread. The consent
 * and privacy setters check no flag and always queue their update.
 */
package io.privonor.wave.dsp.ads;

import android.app.Application;
import android.util.Log;

import io.privonor.wave.AdTokenType;
import io.privonor.wave.BiddingTokenRegistrar;
import io.privonor.wave.FlagUpdateAction;
import io.privonor.wave.InitFlagHolder;
import io.privonor.wave.InterstitialLoadLambda;
import io.privonor.wave.LogCategory;
import io.privonor.wave.Logger2;
import io.privonor.wave.NewValueState;
import io.privonor.wave.PlacementType;
import io.privonor.wave.RewardedAdLoadAction;
import io.privonor.wave.SdkInitializer;
import io.privonor.wave.SetEnabledAction;
import io.privonor.wave.SetEnabledAction2;
import io.privonor.wave.TaskRunner;
import io.privonor.wave.WaveContext;
import io.privonor.wave.ad.AdType;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.jvm.JvmStatic;

public final class PrivonorAds {
    public static final PrivonorAds INSTANCE = new PrivonorAds();

    private PrivonorAds() {
    }

    @JvmStatic
    public static final void setCOPPA(boolean coppa) {
        // The trace is written on the calling thread before the update is queued, so it records
        // when the call was made, not when the value takes effect.
        Logger2.instance.trace(LogCategory.API, "SetCOPPA API was called", TuplesKt.to(NewValueState.INSTANCE, Boolean.valueOf(coppa)));
        TaskRunner.submit(new FlagUpdateAction(coppa));
    }

    @JvmStatic
    public static final void setDoNotSell(boolean doNotSell) {
        Logger2.instance.trace(LogCategory.API, "SetDoNotSell API was called", TuplesKt.to(NewValueState.INSTANCE, Boolean.valueOf(doNotSell)));
        TaskRunner.submit(new SetEnabledAction(doNotSell));
    }

    @JvmStatic
    public static final void setHasUserConsent(boolean hasUserConsent) {
        Logger2.instance.trace(LogCategory.API, "setHasUserConsent API was called", TuplesKt.to(NewValueState.INSTANCE, Boolean.valueOf(hasUserConsent)));
        TaskRunner.submit(new SetEnabledAction2(hasUserConsent));
    }

    @JvmStatic
    public static final void getBidToken(BiddingTokenListener tokenCallback) {
        // A BiddingTokenRegistrar is queued only when the flag is set; the token then reaches
        // tokenCallback from that task, not from this method.
        AtomicBoolean atomicBoolean = InitFlagHolder.initialized;
        if (atomicBoolean.get()) {
            Lazy lazy = WaveContext.lazyApplication;
            TaskRunner.submit(new BiddingTokenRegistrar(tokenCallback));
        } else {
            // Without initialization the error is logged under the PrivonorAds tag and the
            // callback is answered synchronously, before this method returns, with no token
            // produced.
            Log.e(LogCategory.PrivonorAds.getTag().name, "Please make sure you call PrivonorAds.initialize(applicationContext) before any other API calls");
            tokenCallback.onTokenReady("");
        }
    }

    @JvmStatic
    public static final void initialize(Application application, String appID, PrivonorAdsInitializationListener listener) {
        // initialize does not consult the flag, so calling it again repeats both steps.
        // WaveContext receives the application on the calling thread before SdkInitializer is
        // queued, so the application is already set when that task is created; the flag is never
        // set in this class.
        AtomicBoolean atomicBoolean = InitFlagHolder.initialized;
        WaveContext.instance.initialize(application);
        TaskRunner.submit(new SdkInitializer(appID, listener));
    }

    @JvmStatic
    public static final void loadInterstitialAdFromToken(String placementId, String adToken, PrivonorAdsInterstitialAdLoadListener listener) {
        if (InitFlagHolder.initialized.get()) {
            Lazy lazy = WaveContext.lazyApplication;
            // The trace tags the request with the interstitial placement format; the load itself
            // runs later in InterstitialLoadLambda, which receives placementId, adToken and the
            // listener.
            Logger2.instance.traceAction(LogCategory.API, LogCategory.Load, "Ad load API was called", TuplesKt.to(PlacementType.INSTANCE, AdType.INTERSTITIAL.toPlacementType()), TuplesKt.to(AdTokenType.INSTANCE, placementId));
            TaskRunner.submit(new InterstitialLoadLambda(placementId, adToken, listener));
            return;
        }
        Log.e(LogCategory.PrivonorAds.getTag().name, "Please make sure you call PrivonorAds.initialize(applicationContext) before any other API calls");
        // The failure path calls onAdLoadFailed directly on the calling thread with a
        // NotInitialized exception.
        listener.onAdLoadFailed(new PrivonorAdsAdLoadFailureException.NotInitialized());
    }

    @JvmStatic
    public static final void loadRewardedAdFromToken(String placementId, String adToken, PrivonorAdsRewardedAdLoadListener listener) {
        // Same gate and flow as loadInterstitialAdFromToken, but tagged with the rewarded-video
        // format and queued as a RewardedAdLoadAction.
        if (InitFlagHolder.initialized.get()) {
            Lazy lazy = WaveContext.lazyApplication;
            Logger2.instance.traceAction(LogCategory.API, LogCategory.Load, "Ad load API was called", TuplesKt.to(PlacementType.INSTANCE, AdType.VIDEO_REWARDED.toPlacementType()), TuplesKt.to(AdTokenType.INSTANCE, placementId));
            TaskRunner.submit(new RewardedAdLoadAction(placementId, adToken, listener));
            return;
        }
        Log.e(LogCategory.PrivonorAds.getTag().name, "Please make sure you call PrivonorAds.initialize(applicationContext) before any other API calls");
        listener.onAdLoadFailed(new PrivonorAdsAdLoadFailureException.NotInitialized());
    }

    @JvmStatic
    public static final String getVersion() {
        Logger2.instance.trace(LogCategory.API, "GetVersion API was called");
        // This must stay equal to PrivonorWaveDebug.getVersionName.
        return "1.11.0";
    }
}
