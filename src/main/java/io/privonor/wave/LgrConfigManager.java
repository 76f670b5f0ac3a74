/*
 * Holds the ad logger settings. At construction it reads an EventConfigMessage stored in
 * PrefsCache under "ad_lgr_config" and converts it with buildConfig into the ConfigState that
 * getValue returns. Callbacks given to setCallback are kept in a DeferredValue holder.
 */
package io.privonor.wave;

import io.privonor.wave.internal.WaveLifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class LgrConfigManager implements CallbackSource {

    public final WaveLifecycle lifecycle;

    public final PrefsCache storage;

    public final DeferredValue listeners;

    public ConfigState activeConfig;

    public EventConfigMessage storedConfig;

    public boolean initialized;

    public LgrConfigManager(WaveLifecycle lifecycle, PrefsCache storage) {
        this.lifecycle = lifecycle;
        this.storage = storage;
        this.listeners = new DeferredValue();
        // loadObjectOr is given a fresh EventConfigMessage as the fallback value for this key.
        this.storedConfig = (EventConfigMessage) PrefsCache.loadObjectOr(storage, "ad_lgr_config", EventConfigMessage.class, new EventConfigMessage());
        // Runs after storedConfig is assigned, because buildConfig reads it. The two fields hold
        // the same settings in different forms.
        this.activeConfig = buildConfig(storedConfig);
    }

    /**
     * Maps the wire message to a ConfigState. The two booleans say whether CLICK and IMPRESSION
     * appear in enabled_event_types. Each collection_rules entry becomes one FeatureSet, in the
     * same order.
     */
    public static ConfigState buildConfig(EventConfigMessage eventConfig) {
        boolean clicksEnabled = eventConfig.enabled_event_types.contains(AdLoggerEntry.CLICK);
        boolean impressionsEnabled = eventConfig.enabled_event_types.contains(AdLoggerEntry.IMPRESSION);
        // collectionSizeOrDefault pre-sizes the list to the rule count, or to 10 if the source is
        // not a Collection.
        List<FeatureSet> configs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(eventConfig.collection_rules, 10));
        for (NetworkListMessage networkList : eventConfig.collection_rules) {
            List<AlAdType> adTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(networkList.getFields(), 10));
            for (MediaCategory category : networkList.getFields()) {
                AlAdType adType;
                switch (category) {
                    case BR:
                        adType = AlAdType.BR;
                        break;
                    case BC:
                        adType = AlAdType.BC;
                        break;
                    case MC:
                        adType = AlAdType.MC;
                        break;
                    // Any category other than BR, BC and MC becomes UNSPECIFIED.
                    default:
                        adType = AlAdType.UNSPECIFIED;
                        break;
                }
                adTypes.add(adType);
            }
            // Converting to a set removes repeats. Fields [BR, BR, MC] give {BR, MC}, and two
            // unmapped categories collapse into a single UNSPECIFIED.
            Set<AlAdType> adTypeSet = CollectionsKt.toSet(adTypes);
            FilterMode filterMode;
            switch (networkList.getSettings()) {
                case EXCLUDE_LISTED:
                    filterMode = FilterMode.EXCLUDE_LISTED;
                    break;
                case INCLUDE_ONLY_LISTED:
                    filterMode = FilterMode.INCLUDE_ONLY_LISTED;
                    break;
                case EXCLUDE_ALL:
                    filterMode = FilterMode.EXCLUDE_ALL;
                    break;
                default:
                    filterMode = FilterMode.UNSPECIFIED;
                    break;
            }
            Set<String> networks = CollectionsKt.toSet(networkList.getNetworks());
            configs.add(new FeatureSet(adTypeSet, filterMode, networks));
        }
        return new ConfigState(clicksEnabled, impressionsEnabled, configs);
    }

    @Override
    public Object getValue() {
        return this.activeConfig;
    }

    @Override
    public void setCallback(Function1 callback) {
        // Callbacks go into the deferred holder: each hears the next config the updater sets.
        this.listeners.addCallback(callback);
    }

}
