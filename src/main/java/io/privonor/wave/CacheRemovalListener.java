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
        CacheEntry remove = (CacheEntry) adShowDispatcher.adCache.entries.remove(ad);
        if (remove != null) {
            remove.destroy();
        }
        MainThreadExecutor.post(new ListenerRemover(adShowDispatcher, ad));
    }
}
