/*
 * Tracks one downloadable ad resource: its local file path, whether a download is running, and the
 * callbacks waiting for the result. startDownload does nothing when the file already exists or a
 * download is in flight; otherwise it passes a LoadResultHandler to the subclass's download.
 * complete hands one result to each queued callback and empties the queue. invalidate forgets the
 * path and passes the file to the cache cleaner through MainThreadExecutor.runAsync.
 */
package io.privonor.wave;

import java.io.File;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Result;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;

public abstract class ContinuationHolder {
    public final String adId;
    public final HolderBase holder;
    public volatile String localPath;
    public final ArrayList callbacks;
    public boolean downloading;

    public ContinuationHolder(String value, HolderBase holderBase) {
        this(value, true, holderBase);
    }

    public ContinuationHolder(String adId0, boolean prefetch, HolderBase holder0) {
        this.adId = adId0;
        this.holder = holder0;
        this.callbacks = new ArrayList();
        // With prefetch set, a HolderRunnable for this object is submitted while the constructor
        // is still running.
        if(prefetch) {
            MainThreadExecutor.submit(new HolderRunnable(this));
        }
    }

    public static void startDownload(ContinuationHolder holder0) {
        if(holder0.isAvailable()) {
            Analytics.instance.trace(LogCategory.AdResource, "Ad resource already available locally, skipping download", new Pair[]{TuplesKt.to(AdIdType.instance, holder0.adId), TuplesKt.to("isVideo", Boolean.valueOf(holder0 instanceof VideoResource))});
            return;
        }
        if(holder0.downloading) {
            return;
        }
        // The flag is set before download starts, so a second startDownload made during the
        // download returns early.
        holder0.downloading = true;
        holder0.download(new LoadResultHandler(holder0));
    }

    public abstract void download(LoadResultHandler handler);

    public final void complete(Object result) {
        ArrayList list0;
        synchronized(this) {
            // Callbacks are copied and cleared under the lock and then invoked outside it. A
            // callback added while they run is not called in this pass, and the callbacks never
            // run while this lock is held.
            list0 = new ArrayList(this.callbacks);
            this.callbacks.clear();
        }
        for(Object object1: list0) {
            ((Function1)object1).invoke(result);
        }
    }

    public synchronized boolean isAvailable() {
        String path = this.localPath;
        boolean isAvailable = false;
        if(path != null) {
            if(!new File(path).exists()) {
                Analytics.instance.warn(LogCategory.AdResource, "Resource was successfully downloaded but not available as file", new Pair[]{TuplesKt.to(AdIdType.instance, this.adId), TuplesKt.to("LocalPath", path)});
                // Once invalidate has cleared localPath, later calls return false until a new path
                // is set.
                this.invalidate();
            }
            else {
                isAvailable = true;
            }
        }
        return isAvailable;
    }

    public final void invalidate() {
        String path = this.localPath;
        if(path != null) {
            // localPath is cleared before the cleanup is queued, so isAvailable stops reporting
            // the file at once.
            this.localPath = null;
            Lazy lazy0 = WaveContext.cacheCleaner;
            CacheCleaner cacheCleaner = (CacheCleaner)lazy0.getValue();
            MainThreadExecutor.runAsync(new StringForwarder(cacheCleaner, path));
        }
    }
}
