/*
 * Downloaded video ad resource that reads the cached local file with a MediaMetadataRetriever.
 * When checkValidity is set, isAvailable confirms that the file opens and contains a video track,
 * and otherwise invalidates it. getFrameAt reuses the retriever stored in the retriever field, or
 * opens one lazily, and returns the closest sync frame at a given time. The retriever field is
 * shared by isAvailable, getFrameAt and releaseRetriever, and release clears it through
 * releaseRetriever.
 */
package io.privonor.wave;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import kotlin.TuplesKt;

public abstract class VideoResource extends AdResourceDownload implements FrameworkData {
    public MediaMetadataRetriever retriever;
    public boolean checkValidity = true;

    public VideoResource(
            String adId,
            String url,
            HolderBase holder
    ) {
        super(url, adId, false, holder);
    }

    /**
     * Returns null when there is no local path, when the file cannot be opened, or when frame
     * extraction fails.
     */
    public final Bitmap getFrameAt(long timeMs) {
        MediaMetadataRetriever r = this.retriever;
        if (r == null) {
            String videoPath = localPath;
            if (videoPath != null) {
                r = new MediaMetadataRetriever();

                // The new retriever is stored only if setDataSource succeeds, so a failed open is
                // retried on the next call.
                try {
                    r.setDataSource(videoPath);

                    this.retriever = r;
                } catch (Exception e) {
                    r = null;
                }
            } else {
                r = null;
            }
        }

        if (r != null) {
            try {
                // getFrameAtTime takes microseconds, so the negative-clamped time is multiplied by
                // 1000. For example, 2500 ms becomes 2,500,000 µs and -10 ms becomes 0.
                // OPTION_CLOSEST_SYNC returns the nearest sync frame.
                return r.getFrameAtTime(
                        Math.max(timeMs, 0) * 1000,
                        MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                );
            } catch (Exception e) {
                // Extraction errors are logged with the ad id and then fall through to return
                // null.
                Logger2.instance.error(
                        LogCategory.AdResource,
                        "Failed to retrieve video frame bitmap",
                        e,
                        TuplesKt.to(AdIdType.instance, adId)
                );
            }
        }

        return null;
    }

    /**
     * This method is synchronized, so concurrent availability checks do not interleave their file
     * probing and invalidation.
     */
    @Override
    public final synchronized boolean isAvailable() {
        boolean isValid = super.isAvailable();
        if (isValid) {
            // The file is probed only if the superclass already reports it available and
            // checkValidity is true.
            if (checkValidity) {
                Logger2.instance.trace(LogCategory.AdResource, "Checking the video cached file validity", TuplesKt.to(AdIdType.instance, this.adId), TuplesKt.to(UrlValue.INSTANCE, this.url));

                MediaMetadataRetriever r = null;
                String videoPath = localPath;

                if (videoPath != null) {
                    // A fresh retriever is opened on every check and, on success, replaces the one
                    // stored in the retriever field.
                    r = new MediaMetadataRetriever();

                    try {
                        r.setDataSource(videoPath);
                        this.retriever = r;
                    } catch (Exception e) {
                        r = null;
                    }
                }

                if (r != null) {
                    // extractMetadata returns null when the key is absent, so a non-null value
                    // counts as having a video track.
                    boolean hasVideo = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO) != null;

                    // a cached file without a video track is treated as invalid
                    if (!hasVideo) {
                        Logger2.instance.warn(LogCategory.AdResource, "Downloaded video resource has no video content", TuplesKt.to(AdIdType.instance, adId), TuplesKt.to(UrlValue.INSTANCE, url));

                        isValid = false;
                        invalidate();
                    }

                }else {
                    // A file that cannot be opened is invalidated the same way as one with no
                    // video track.
                    isValid = false;
                    invalidate();
                }
            }
        }

        return isValid;
    }

    @Override
    public final void release() {
        releaseRetriever();
    }

    /**
     * Any exception from release is logged under the Unknown category and not rethrown.
     */
    public final void releaseRetriever() {
        try {
            MediaMetadataRetriever r = retriever;

            if (r != null) {
                r.release();
            }
            this.retriever = null;
        } catch (Exception e) {
            Logger2.instance.error(
                    LogCategory.Unknown,
                    "Unknown error happened",
                    e
            );
        }
    }
}
