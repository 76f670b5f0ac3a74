/*
 * Reads the Google advertising ID behind a consent gate and caches it. Every lookup first calls
 * isAccessAllowed, which drops the cached ID while the gate is closed. getCachedAdvertisingId then
 * tries the field and the app meta-data, and requestAdvertisingId asks Play Services. refresh
 * passes its main path at most once per store, answering its callback from the cache or scheduling
 * a delayed dispatch, and onConsentChanged(true) calls it again.
 */
package io.privonor.wave;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import io.privonor.wave.internal.WaveLifecycle;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ConfigStore extends BaseCollector {
    public final Context context;
    /**
     * Cleared by each isAccessAllowed call that finds the gate closed, so after a later grant
     * getCachedAdvertisingId reads the meta-data again.
     */
    public String cachedAdvertisingId;
    public final PrefsCache metaDataReader;
    public final WaveLifecycle lifecycle;
    public Boolean gpsAvailable;
    /**
     * Set on the first refresh, before any consent check, so SdkInitAction is queued once per
     * store even while access is blocked.
     */
    public boolean initialized;
    /**
     * Set only after access was allowed; a refresh blocked by consent leaves it false so a later
     * call can still start.
     */
    public boolean refreshStarted;

    public ConfigStore(Application context, PrefsCache metaDataReader, WaveLifecycle lifecycle, FeatureGate dataCollectionSettingManager) {
        super(dataCollectionSettingManager, CollectorType.IDFA);
        this.context = context;
        this.metaDataReader = metaDataReader;
        this.lifecycle = lifecycle;
    }

    // Bit 1 of mask resets z to false; bit 2 wraps the fetch in start/finish trace events.
    public static String fetchAdvertisingId(ConfigStore configStore, boolean z, int mask) {
        if ((mask & 1) != 0) {
            z = false;
        }
        String cachedAdvertisingId = null;
        if ((mask & 2) != 0) {
            LogCategory[] logCategoryArr = {LogCategory.GPS};
            DateTimeFormatter formatter = TimeKt.formatter;
            // One start time feeds both events; the finish event's duration is now minus start,
            // e.g. start 1000 ms and finish 1250 ms give 250.
            long jCurrentTimeMillis = System.currentTimeMillis();
            ArrayList arrayList = new ArrayList<>(1);
            arrayList.add(logCategoryArr[0].getTag());
            Logger2 logger = Logger2.instance;
            LogEvent logEventTrace = logger.trace("GPS ad id fetch was started");
            logEventTrace.tags.addAll(arrayList);
            StartTimeTrigger startKey = StartTimeTrigger.INSTANCE;
            Map startExtras = MapsKt.mapOf(TuplesKt.to("StartTime", Long.valueOf(jCurrentTimeMillis)));
            logEventTrace.attributes.putAll(startExtras);
            logEventTrace.emit();
            // With z true a Play Services request is made only when neither the field nor the
            // meta-data holds an ID; with z false none is made.
            if (configStore.isAccessAllowed()) {
                if (z) {
                    cachedAdvertisingId = configStore.getCachedAdvertisingId();
                    if (cachedAdvertisingId == null) {
                        cachedAdvertisingId = configStore.requestAdvertisingId();
                    }
                } else {
                    cachedAdvertisingId = configStore.getCachedAdvertisingId();
                }
            }
            LogEvent logEventTrace2 = logger.trace("GPS ad id fetch was finished");
            logEventTrace2.tags.addAll(arrayList);
            Map finishExtras = MapsKt.plus(MapsKt.emptyMap(),
                    MapsKt.mapOf(TuplesKt.to(startKey, Long.valueOf(jCurrentTimeMillis)),
                    TuplesKt.to(LoadDurationKey.INSTANCE, Long.valueOf(System.currentTimeMillis() - jCurrentTimeMillis))));
            // The finish map is keyed by objects; each key is turned into its toString form before
            // being copied into the event attributes.
            Map stringKeyedExtras = new LinkedHashMap<>(MapsKt.mapCapacity(finishExtras.size()));
            for (Map.Entry entry : (Set<Map.Entry>) finishExtras.entrySet()) {
                stringKeyedExtras.put(entry.getKey().toString(), entry.getValue());
            }
            logEventTrace2.attributes.putAll(stringKeyedExtras);
            logEventTrace2.emit();
            return cachedAdvertisingId;
        }
        if (!configStore.isAccessAllowed()) {
            return null;
        }
        if (z) {
            String cachedAdvertisingId2 = configStore.getCachedAdvertisingId();
            if (cachedAdvertisingId2 == null) {
                return configStore.requestAdvertisingId();
            }
            return cachedAdvertisingId2;
        }
        return configStore.getCachedAdvertisingId();
    }

    /**
     * The ID in hand (cache or meta-data), without a Play Services request or trace events.
     */
    public final String fetchAdvertisingId() {
        return fetchAdvertisingId(this, false, 1);
    }

    @Override // io.privonor.wave.BaseCollector
    public final void onConsentChanged(boolean z) {
        // Only a grant acts; a revocation does nothing here, and the next isAccessAllowed call
        // drops the cached ID.
        if (z) {
            refresh();
        }
    }

    /**
     * Returns true when Play Services reports success, false for any other status and null when
     * the check throws; the boolean is also posted to PlayServicesAvailabilityAction.
     */
    public final Boolean checkGpsAvailability() {
        try {
            Logger2.Companion logger = Logger2.Companion;
            LogCategory category = LogCategory.GPS;
            logger.logTrace(category, "Checking for GPS availability");
            boolean available;
            // 0 is ConnectionResult.SUCCESS; any other status code, such as missing or outdated
            // Play Services, counts as unavailable.
            if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(this.context) == 0) {
                available = true;
            } else {
                available = false;
            }
            Boolean hasGpsAvailability = available;
            logger.logTrace(category, "Received GPS availability result", TuplesKt.to(NewValueState.INSTANCE, Boolean.valueOf(available)));
            TaskRunner.post(new PlayServicesAvailabilityAction(this, available));
            return hasGpsAvailability;
        } catch (Exception e) {
            Logger2.Companion.logError(LogCategory.Unknown, "Unknown error happened", e);
            return null;
        }
    }

    public final void refresh() {
        if (!this.initialized) {
            this.initialized = true;
            TaskRunner.execute(new SdkInitAction(this));
        }
        if (this.refreshStarted) {
            return;
        }
        // A blocked refresh completes the lifecycle's adIdLoaded with null and returns before
        // refreshStarted is set.
        if (!isAccessAllowed()) {
            this.lifecycle.adIdLoaded.complete((Object) null);
            return;
        }
        this.refreshStarted = true;
        LogCategory category = LogCategory.Init;
        LogCategory category2 = LogCategory.GPS;
        Logger2.Companion.logTraceForCategories(category, category2, "Refreshing GPS data");
        TaskRunner.execute(new ShutdownAction(this));
        ConfigStoreCallback1 configStoreCallback1 = new ConfigStoreCallback1(this);
        String str = getCachedAdvertisingId();
        if (str != null) {
            configStoreCallback1.invoke(str);
            return;
        }
        // Checked again because getCachedAdvertisingId also returns null when the gate is closed;
        // this tells a blocked gate from an empty cache.
        if (!isAccessAllowed()) {
            configStoreCallback1.invoke(null);
            return;
        }
        // No ID in hand and access allowed: a ResultDispatcher holding the callback runs after 500
        // ms.
        TaskRunner.executeDelayed(500L, new ResultDispatcher(this, configStoreCallback1));
    }

    public final String getCachedAdvertisingId() {
        if (!isAccessAllowed()) {
            return null;
        }
        // Lookup order is the field, then the meta-data key; a meta-data hit is stored in the
        // field so later calls skip the read.
        String str = this.cachedAdvertisingId;
        if (str == null) {
            str = PrefsCache.getString2(this.metaDataReader, "io.privonor.wave.GOOGLE_ADVERTISER_ID");
            if (str == null) {
                return null;
            }
            this.cachedAdvertisingId = str;
        }
        return str;
    }

    public final String requestAdvertisingId() {
        String result = null;
        String id;
        try {
            Logger2.Companion.logTrace(LogCategory.GPS, "Requesting GPS ad id");
            // A blocking Play Services call; any exception it throws is logged and turned into a
            // null result.
            id = AdvertisingIdClient.getAdvertisingIdInfo(this.context).getId();
        } catch (Exception e) {
            Logger2.Companion.logError(LogCategory.Unknown, "Unknown error happened", e);
            id = null;
        }
        if (id != null) {
            // The old value is read before AdvertiserIdSetter is even posted, so it shows the ID
            // held until now.
            Logger2.Companion.logTrace(LogCategory.GPS, "Received GPS ad id", TuplesKt.to(NewValueState.INSTANCE, id),
                    TuplesKt.to(OldValueState.INSTANCE, this.cachedAdvertisingId));
            TaskRunner.post(new AdvertiserIdSetter(this, id));
            result = id;
        }
        return result;
    }

    public final boolean isAccessAllowed() {
        if (this.featureGate.isEventEnabled(this.type)) {
            return true;
        }
        // A closed gate has the side effect of dropping the cached ID on every call.
        this.cachedAdvertisingId = null;
        Logger2.Companion.logTraceForCategories(LogCategory.GPS, LogCategory.Consent, "GPS IDFA access blocked by consent");
        return false;
    }
}
