package io.privonor.wave;

import io.privonor.wave.ad.AdType;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * Holds one OrderedRegistry.
 */
public final class Holder2 {
    public final OrderedRegistry entries;

    public Holder2(OrderedRegistry consentSettingsEntry) {
        this.entries = consentSettingsEntry;
    }

    /**
     * Runs the ad request for adType with the request contexts of the mediation networks. Only an
     * external network's SDK gives one, and none is bundled, so the request runs with none.
     */
    public final void loadFunction(AdType adType, Function1<? super Map<AdRequestContext, ? extends AbstractMarker>, Unit> action) {
        action.invoke(MapsKt.emptyMap());
    }
}
