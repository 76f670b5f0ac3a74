/*
 * Downloads media files, records when each one was stored, and prunes expired entries from that
 * record. fetchStream returns either the open body stream or a Kotlin Result failure value.
 * recordDownload adds a path to a string set in preferences and stores the current time under the
 * path itself. cleanExpiredCache runs its check at most once per calendar day: it hands an
 * ActionInvoker to MainThreadExecutor, stamps the check time, and drops the recorded paths that
 * StaleCacheCheck matches.
 */
package io.privonor.wave;

import android.text.format.DateUtils;

import java.io.IOException;
import java.io.InputStream;
import java.time.format.DateTimeFormatter;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class CacheCleaner {

    public final AdCache httpClient;
    public final CacheStore cacheStore;
    public final PrefsCache preferences;

    public final ConcurrentHashMap pendingFiles = new ConcurrentHashMap<>();

    public CacheCleaner(AdCache httpClient, CacheStore cacheStore, PrefsCache preferences) {
        this.httpClient = httpClient;
        this.cacheStore = cacheStore;
        this.preferences = preferences;
    }

    /**
     * Returns an Object that is either an InputStream, which the caller must close to release the
     * response, or a failure created by ResultKt.createFailure. Every failure path that has a
     * response closes it first.
     */
    public final Object fetchStream(String fileUrl) {
        try {
            Response response = httpClient.fetch(fileUrl, MapsKt.mapOf(TuplesKt.to("Accept-Encoding", "gzip")));

            if (!response.isSuccessful()) {
                response.close();
                return ResultKt.createFailure(new IOException("Unsuccessful response code received: " + response.code()));
            }

            ResponseBody body = response.body();

            if (body != null) {
                // Only a length of exactly zero counts as empty; an unknown length (-1) still
                // returns the stream.
                if (body.contentLength() == 0L) {
                    body = null;
                }

                if (body != null) {
                    InputStream inputStream = body.byteStream();

                    if (inputStream != null) {
                        return inputStream;
                    }
                }
            }

            response.close();
            return ResultKt.createFailure(new IOException("Empty response body was received: " + fileUrl));
        } catch (Exception exception) {
            // Exceptions thrown by the fetch itself are returned as failures instead of being
            // thrown.
            return ResultKt.createFailure(exception);
        }
    }

    /**
     * Records a stored file with the time it was stored, so cleanExpiredCache can drop it after
     * seven days.
     */
    public final void recordDownload(String path) {
        Set<String> files = CollectionsKt.toMutableSet(this.preferences.getStringSet2("io.privonor.wave.DOWNLOADED_FILES", SetsKt.emptySet()));
        files.add(path);
        this.preferences.putStringSet("io.privonor.wave.DOWNLOADED_FILES", files);
        this.preferences.putLong(path, System.currentTimeMillis());
    }

    public final void cleanExpiredCache() {
        Logger2 logger = Logger2.INSTANCE;
        LogCategory category = LogCategory.Init;
        LogCategory cacheCategory = LogCategory.Cache;

        logger.trace(category, cacheCategory, "Checking cache for expiry triggered");
        // The default of -1 is not today, so the first run always performs the check.
        long lastCheckTime = this.preferences.getLong2("io.privonor.wave.MEDIA_CACHE_CHECKED_TIMESTAMP", -1L);

        if (DateUtils.isToday(lastCheckTime)) {
            logger.trace(category, cacheCategory, "Check was already done for this day", TuplesKt.to("LastCheckTime", Long.valueOf(lastCheckTime)));
            return;
        }

        MainThreadExecutor.execute(new ActionInvoker(this));

        DateTimeFormatter formatter = TimeKt.formatter;
        // The timestamp is written before the scan, so a second call on the same day returns early
        // even if this scan fails.
        this.preferences.putLong("io.privonor.wave.MEDIA_CACHE_CHECKED_TIMESTAMP", System.currentTimeMillis());

        Set<String> cachedFiles = this.preferences.getStringSet2("io.privonor.wave.DOWNLOADED_FILES", SetsKt.emptySet());

        if (cachedFiles.isEmpty()) {
            return;
        } else {
            Set<String> mutableCachedFiles = CollectionsKt.toMutableSet(cachedFiles);

            logger.trace(category, cacheCategory, "Checking expiry of cached files",
                    TuplesKt.to(CountOption.INSTANCE, Integer.valueOf(mutableCachedFiles.size())));

            // StaleCacheCheck decides which paths to drop from the recorded set.
            CollectionsKt.removeAll(mutableCachedFiles, new StaleCacheCheck(this));

            // The set is written back only when at least one path was removed.
            if (mutableCachedFiles.size() != cachedFiles.size()) {
                this.preferences.putStringSet("io.privonor.wave.DOWNLOADED_FILES", mutableCachedFiles);
            }
        }
    }
}
