/*
 * Tracks pending initialization stages and releases queued work once none remain. completeStage
 * records a fresh AdSlotState for every AdType under the finished adapter, removes that adapter
 * from pendingStages and calls dispatchInitialization. dispatchInitialization drains the MEDIATION
 * queue and then, if every stage queue in the lifecycle's registry is ready, drains the fallback
 * queue.
 */
package io.privonor.wave;

import android.app.Application;
import android.content.Context;

import io.privonor.wave.ad.AdType;
import io.privonor.wave.internal.WaveLifecycle;
import io.privonor.wave.internal.init.WaveInitializationStage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class InitializationCoordinator {
    public final Context context;
    public final ConsentHelper consentHelper;
    public final WaveLifecycle lifecycle;
    public final ConsentPreferences networkHelper;
    public final ArrayList pendingStages;
    public final AdaptersConfigLoader settings;
    public final OrderedRegistry sessionStore;

    public InitializationCoordinator(Application application, AdaptersConfigLoader adaptersConfigLoader, OrderedRegistry orderedRegistry, ConsentPreferences consentPreferences, ConsentHelper consentHelper, WaveLifecycle waveLifecycle) {
        this.context = application;
        this.settings = adaptersConfigLoader;
        this.sessionStore = orderedRegistry;
        this.networkHelper = consentPreferences;
        this.consentHelper = consentHelper;
        this.lifecycle = waveLifecycle;
        this.pendingStages = new ArrayList();
    }

    public static final void completeStage(InitializationCoordinator initializationCoordinator, AdRequestContext adapterName) {
        LinkedHashMap sessionEntries = initializationCoordinator.sessionStore.entries;
        Iterable<AdType> entries = AdType.getEntries();
        // Sized to the entry count when entries is a Collection, otherwise to 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (AdType adType : entries) {
            arrayList.add(TuplesKt.to(TuplesKt.to(adapterName, adType), new AdSlotState()));
        }
        // Keys are (adapterName, adType) pairs; putAll replaces any existing slot state for the
        // same pair, so completing an adapter twice resets its slots.
        MapsKt.putAll(sessionEntries, arrayList);
        // remove drops only the first equal element and does nothing if the adapter was not
        // pending.
        initializationCoordinator.pendingStages.remove(adapterName);
        initializationCoordinator.dispatchInitialization();
    }

    public final void dispatchInitialization() {
        // Nothing is released while any stage is still pending.
        if (this.pendingStages.isEmpty()) {
            EnumKeyedRegistry stageRegistry = this.lifecycle.stageRegistry;
            TaskQueue taskQueue = (TaskQueue) stageRegistry.entries.get(WaveInitializationStage.MEDIATION);
            // A registry with no MEDIATION queue skips this step and still goes on to the
            // readiness check.
            if (taskQueue != null) {
                taskQueue.drain();
            }
            // Completion is signalled only once every registered stage is done.
            LinkedHashMap stages = stageRegistry.entries;
            for (Object entry : stages.entrySet()) {
                if (!((TaskQueue) ((Map.Entry) entry).getValue()).ready) {
                    return;
                }
            }
            stageRegistry.fallback.drain();
        }
    }
}
