/*
 * Static debug hooks held on a single INSTANCE whose constructor is private, so callers reach them
 * through the class. getVersionName returns a fixed version string, and listenToEnvironmentChange
 * queues the registration of its listener on TaskRunner instead of registering it on the calling
 * thread.
 */
package io.privonor.wave.debug;

import android.app.Activity;
import android.content.Context;

import io.privonor.wave.CallbackRegistration;
import io.privonor.wave.TaskRunner;
import io.privonor.wave.sdk.PrivonorAdListener;
import io.privonor.wave.sdk.PrivonorBannerConfig;
import io.privonor.wave.sdk.banner.PrivonorBannerAdListener;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function1;

/**
 * Class to facilitate debug configuration
 */
public final class PrivonorWaveDebug {
    /**
     * The only instance, since the constructor is private; every member is static, so INSTANCE
     * itself carries no state.
     */
    public static final PrivonorWaveDebug INSTANCE = new PrivonorWaveDebug();

    private PrivonorWaveDebug() {
    }

    @JvmStatic
    public static final void crash() {
    }

    /**
     * Returns a literal rather than reading any build value, so it must be edited by hand whenever
     * the version changes, together with getVersion.
     */
    @JvmStatic
    public static final String getVersionName() {
        // This must match the string returned by PrivonorAds.getVersion, because both report the same
        // SDK version.
        return "1.11.0";
    }

    @JvmStatic
    public static final void listenToEnvironmentChange(Function1<? super Pair<String, String>, Unit> environmentChangeListener) {
        // Registration is asynchronous: when this method returns, the CallbackRegistration task
        // has only been queued, so callers must not assume the listener, which takes a pair of
        // strings, is already in place.
        TaskRunner.submit(new CallbackRegistration(environmentChangeListener));
    }

    @JvmStatic
    public static final void loadMockedBanner(boolean success, Activity activity, String placementId, PrivonorBannerConfig config, int latency, PrivonorBannerAdListener listener) {
    }

    @JvmStatic
    public static final void loadMockedMraid(boolean success, boolean cachedAd, String placementId, int latency, PrivonorAdListener listener) {
    }

    @JvmStatic
    public static final void loadMockedVast(boolean success, boolean cachedAd, String placementId, int latency, PrivonorAdListener listener) {
    }

    @JvmStatic
    public static final void setCustomCarrier(String carrier) {
    }

    @JvmStatic
    public static final void setCustomDeviceModel(String model) {
    }

    @JvmStatic
    public static final void setCustomDeviceSize(Pair<Integer, Integer> valuePair) {
    }

    @JvmStatic
    public static final void setCustomIP(String ip) {
    }

    @JvmStatic
    public static final void setCustomLanguage(String language) {
    }

    @JvmStatic
    public static final void setCustomOSVersion(String version) {
    }

    @JvmStatic
    public static final void setCustomScreenPPI(Integer ppi) {
    }

    @JvmStatic
    public static final void setTabletDeviceType(Boolean enabled) {
    }

    @JvmStatic
    public static final void setTestUser(boolean enabled) {
    }

    @JvmStatic
    public static final void setWhitelistedUserId(boolean enabled) {
    }

    @JvmStatic
    public static final void throwUnhandledException() {
    }

    @JvmStatic
    public static final void triggerFileLogger(Context context) {
    }

    @JvmStatic
    public static final void updateEnvironment(String env) {
    }
}
