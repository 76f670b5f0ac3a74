/*
 * Decides, once per instance, whether the SDK must fetch a fresh config or can use the stored one.
 * checkSessionConfig gives up when there is neither a valid SDK hash nor a publisher id. It reuses
 * the cached config when its stored version and age allow, and otherwise queues a
 * RequestConfigCall on the lifecycle. In the first two cases it completes lifecycle.configReady
 * itself.
 */
package io.privonor.wave;

import android.content.SharedPreferences;

import io.privonor.wave.internal.WaveLifecycle;

import java.time.format.DateTimeFormatter;

import kotlin.TuplesKt;
import kotlin.text.Regex;

public final class SessionConfigChecker {
    public final AdRequestBuilder configRepository;
    public boolean configRequested;
    public final WaveLifecycle lifecycle;
    public final WaveHeaders logger;
    public final PrefsCache preferences;
    public final SdkInfoProvider sdkInfo;
    public final WaveService settings;

    public SessionConfigChecker(WaveService waveService, PrefsCache prefsCache, SdkInfoProvider sdkInfoProvider, AdRequestBuilder adRequestBuilder, WaveLifecycle lifecycle, WaveHeaders logger) {
        this.settings = waveService;
        this.preferences = prefsCache;
        this.sdkInfo = sdkInfoProvider;
        this.configRepository = adRequestBuilder;
        this.lifecycle = lifecycle;
        this.logger = logger;
    }

    public final void checkSessionConfig() {
        // configRequested is set before any work, so later calls return at once even when this
        // call ended early without a request.
        if (this.configRequested) {
            return;
        }
        this.configRequested = true;
        Logger2 sdkLogger = Logger2.instance;
        LogCategory initCategory = LogCategory.Init;
        LogCategory configCategory = LogCategory.Config;
        sdkLogger.trace(initCategory, configCategory, "Starting the session config check", TuplesKt.to("LastUpdateTime", Long.valueOf(this.preferences.getLong("io.privonor_LAST_UPDATE_OF_CONFIG", -1L))));
        String sdkHash = this.sdkInfo.getSdkCredentials().sdkHash;
        // The hash counts only when the whole string is ASCII letters and digits, so "ab12" is
        // kept while "ab-12" becomes null.
        String validSdkHash = !new Regex("[A-Za-z0-9]+").matches(sdkHash) ? null : sdkHash;
        // The publisher id is only resolved when the SDK hash is not usable
        if (validSdkHash == null && (String) this.sdkInfo.publisherSettings.publisherId.getValue() == null) {
            sdkLogger.warn(initCategory, configCategory, "No valid SDK hash or publisherId was provided", TuplesKt.to(SdkHash.instance, this.sdkInfo.getSdkCredentials().sdkHash));
            this.lifecycle.configReady.complete(null);
            return;
        }
        // The cache is trusted only for persisted config version 6 with a positive interval and a
        // positive last-update time; the 0 and -1 defaults for missing keys fail these checks.
        if (((SharedPreferences) this.preferences.prefs.getValue()).getInt("io.privonor_PERSISTED_CONFIG_VERSION_KEY", 0) == 6) {
            long requestInterval = this.preferences.getLong("io.privonor_CONFIG_REQUEST_INTERVAL", 0L);
            if (requestInterval > 0) {
                long lastUpdate = this.preferences.getLong("io.privonor_LAST_UPDATE_OF_CONFIG", -1L);
                if (lastUpdate > 0) {
                    DateTimeFormatter dateFormatter = TimeKt.formatter;
                    // Age is measured in the unit of System.currentTimeMillis: with an interval of
                    // 3600000 and a last update 1200000 earlier, 1200000 <= 3600000, so the cached
                    // config is used.
                    if (System.currentTimeMillis() - lastUpdate <= requestInterval) {
                        sdkLogger.trace(initCategory, configCategory, "Valid cached config was found. No new request will be made", TuplesKt.to("LastUpdateTime", Long.valueOf(this.preferences.getLong("io.privonor_LAST_UPDATE_OF_CONFIG", -1L))));
                        this.lifecycle.configReady.complete(null);
                        return;
                    }
                }
            }
        }
        sdkLogger.debug(initCategory, configCategory, LogCategory.Network, "Requesting for SDK config");
        WaveLifecycle waveLifecycle = this.lifecycle;
        // The request is not made here; it is left to a RequestConfigCall added to the lifecycle's
        // completion listeners, and configReady is not completed on this path.
        RequestConfigCall requestCallback = new RequestConfigCall(this);
        waveLifecycle.completionListeners.add(requestCallback);
    }
}
