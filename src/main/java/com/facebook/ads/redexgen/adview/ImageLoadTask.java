/*
 * Each execute call builds a fresh Et around a new ImageView, sizes it, attaches the callback and
 * starts it on the url. All fields are fixed at construction, so every run repeats the same
 * request.
 */
package com.facebook.ads.redexgen.adview;

import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.ads.redexgen.X.Et;
import com.facebook.ads.redexgen.X.Eu;

/**
 * Preloads an image banner's image at the size given (execute), through the image loader Et, and
 * tells its callback when it is in (or failed). canLoad: whether there is a url to load.
 */
public final class ImageLoadTask {
    public final ImageDownloader downloader;
    public final String url;
    public final int width;
    public final int height;
    public final boolean crop;
    public final Eu callback;

    public ImageLoadTask(ImageDownloader downloader, String url, int width, int height, boolean crop, Eu callback) {
        this.downloader = downloader;
        this.url = url;
        this.width = width;
        this.height = height;
        this.crop = crop;
        this.callback = callback;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both give false.
     */
    public static boolean canLoad(String url) {
        return !TextUtils.isEmpty(url);
    }

    public final void execute() {
        Et loader = new Et(new ImageView(this.downloader.context), this.downloader.context).A05(this.width, this.height).A06(this.callback);
        // A04 is applied only when crop is set, and before A07, so it is in place when the load
        // starts.
        if (this.crop) {
            loader.A04();
        }
        loader.A07(this.url);
    }
}
