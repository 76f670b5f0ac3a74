/*
 * On close, removes the ad's AdData from the cache's concurrent registry and releases it if one
 * was present. It then posts a ListenerRemover for that ad to the main thread, even when nothing
 * was removed.
 */
package io.privonor.wave;

public final class CacheRemovalListener extends InterstitialAdLoader {
    public final AdShowDispatcher cache;
    public final AdShowController dispatcher;

    public CacheRemovalListener(AdShowDispatcher cache, AdShowController dispatcher) {
        this.cache = cache;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void close(String ad) {
        AdShowDispatcher adShowDispatcher = this.cache;
        AdData remove = (AdData) adShowDispatcher.concurrentRegistry.map.remove(ad);
        if (remove != null) {
            remove.release();
        }
        MainThreadExecutor.post(new ListenerRemover(adShowDispatcher, ad));
    }
}
