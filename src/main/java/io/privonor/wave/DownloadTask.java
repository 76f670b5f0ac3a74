/*
 * Runs one download when invoked as a Kotlin () -> Unit. It fetches a stream, saves it under a
 * name derived from the URL, records the path and then reports the outcome to the callback.
 */
package io.privonor.wave;

import java.io.InputStream;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Downloads one resource through the CacheCleaner into the cache folder, then hands the callback a
 * NamedFlag with the file's path, or a DownloadFailure with the cause.
 */
public final class DownloadTask implements Function0<Unit> {
    public final CacheCleaner cache;
    public final String url;
    public final ResourceKind kind;
    public final Function1 callback;

    public DownloadTask(CacheCleaner cache, String url, ResourceKind kind, Function1 callback) {
        this.cache = cache;
        this.url = url;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        // fetchStream returns a kotlin.Result box: a Result.Failure on error, otherwise the
        // InputStream itself.
        Object stream = this.cache.fetchStream(this.url);
        if (stream instanceof Result.Failure) {
            this.callback.invoke(new DownloadFailure(((Result.Failure) stream).exception));
            return Unit.INSTANCE;
        }
        // The file is named by the URL, so one URL keeps one file; the kind gives the extension.
        String extension = this.kind != null ? this.kind.extension : MiscUtils.getFileExtension(this.url);
        // Example: a URL whose hashCode is 255, with extension "mp4", gives the fixed prefix, then
        // "ff", then ".mp4"; a null extension adds no dot.
        String name = "privonor_" + Integer.toHexString(this.url.hashCode()) + (extension != null ? "." + extension : "");
        // Try-with-resources closes the stream whether saving succeeds or throws.
        try (InputStream input = (InputStream) stream) {
            String path = this.cache.cacheStore.save(name, input).getAbsolutePath();
            // Recorded only after save returns, so a failed write is never added to the download
            // record.
            this.cache.recordDownload(path);
            this.callback.invoke(new NamedFlag(path, false));
        } catch (Exception e) {
            this.callback.invoke(new DownloadFailure(e));
        }
        return Unit.INSTANCE;
    }
}
