/*
 * Closes an ad by app id: removes its data from the shared registry, releases it if present, and
 * then removes its listeners.
 */
package io.privonor.wave;

public final class AdCloseCallbackImpl extends VideoRewardedLoader {
    public final AdShowDispatcher adCache;
    public final AdShowController showController;

    public AdCloseCallbackImpl(AdShowDispatcher adCache, AdShowController showController) {
        this.adCache = adCache;
        this.showController = showController;
    }

    @Override
    public final void close(String appId) {
        AdData adContext = (AdData) adCache.concurrentRegistry.map.remove(appId);
        if (adContext != null) {
            adContext.release();
        }
        // Listener removal is queued on the main thread even when no ad data was found.
        MainThreadExecutor.execute(new ListenerRemover(adCache, appId));
    }
}
