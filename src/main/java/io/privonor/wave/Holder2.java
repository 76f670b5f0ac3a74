package io.privonor.wave;

import io.privonor.wave.ad.AdType;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Ref;

/**
 * Holds one OrderedRegistry.
 */
public final class Holder2 {
    public final OrderedRegistry entries;

    public Holder2(OrderedRegistry consentSettingsEntry) {
        this.entries = consentSettingsEntry;
    }

    /**
     * Collects the request context of each mediation network for adType (an AdLoadContext each,
     * counted by CountdownCallback, or by its timeout a second later), then runs the ad request
     * with them. Only an external network's SDK gives one, and none is bundled, so each network
     * counts at once with none.
     */
    public final void loadFunction(AdType adType, RequestAdAction action) {
        LinkedHashMap<AdRequestContext, AbstractMarker> results = new LinkedHashMap<>();
        Ref.IntRef counter = new Ref.IntRef();
        for (AdRequestContext network : AdRequestContext.getEntries()) {
            new CountdownCallback(new AdLoadContext(this, network, adType, results, counter, action)).invoke();
        }
    }
}
