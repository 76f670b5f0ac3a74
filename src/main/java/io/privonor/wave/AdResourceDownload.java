/*
 * Models a downloadable ad resource that keeps its url and can queue itself on the main thread at
 * construction. When download runs, it traces the ad id and url, then launches a DownloadTask with
 * the shared cache cleaner and a callback that carries both the caller's handler and this
 * download.
 */
package io.privonor.wave;

import kotlin.TuplesKt;

public abstract class AdResourceDownload extends ContinuationHolder {
    public final String url;

    public AdResourceDownload(String url, String name, HolderBase holderBase, int mask) {
        // Mask bit 8 replaces holderBase with null; this path always passes shouldCache as true.
        this(url, name, true, (mask & 8) != 0 ? null : holderBase);
    }

    public AdResourceDownload(String url, String name, boolean shouldCache, HolderBase holderBase) {
        // The download is queued once url is set: queued from ContinuationHolder's constructor, it
        // could run first and fetch a null url.
        super(name, false, holderBase);
        this.url = url;
        if (shouldCache) {
            MainThreadExecutor.submit(new HolderRunnable(this));
        }
    }

    @Override
    public final void download(LoadResultHandler callback) {
        Analytics.instance.trace(LogCategory.AdResource, LogCategory.Network, "Downloading ad resource", TuplesKt.to(AdIdType.instance, adId), TuplesKt.to(UrlValue.INSTANCE, this.url));
        CacheCleaner cacheCleaner = (CacheCleaner) WaveContext.cacheCleaner.getValue();
        String url = this.url;
        // The result callback wraps the caller's handler together with this download.
        AdResourceDownloadCallback resultCallback = new AdResourceDownloadCallback(callback, this);
        TaskRunner.launch(new DownloadTask(cacheCleaner, url, null, resultCallback));
    }

}
