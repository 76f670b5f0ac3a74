/*
 * Closes an ad by asking AdRequestManager for the handler responsible for its TimedEntry and
 * passing the entry's cache key to that handler's close.
 */
package io.privonor.wave;

import io.privonor.wave.sdk.PrivonorAdShowListener;

/**
 * Show task that closes the ad through the handler responsible for it.
 */
public final class ShowAdTask extends BaseAdShow {
    public final TimedEntry ad;
    public final AdRequestManager resolver;

    public ShowAdTask(TimedEntry interstitial, PrivonorAdShowListener privonorAdShowListener, AdRequestManager resolver, ListHolder dispatcher) {
        super(interstitial, dispatcher, privonorAdShowListener);
        this.ad = interstitial;
        this.resolver = resolver;
    }

    @Override
    public final void close() {
        // When no handler is found for the entry, close does nothing.
        AbstractAdHandler adapter = this.resolver.findAdapter(this.ad);
        if (adapter != null) {
            adapter.close(this.ad.cacheKey);
        }

    }
}
