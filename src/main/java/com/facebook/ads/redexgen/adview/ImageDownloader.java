/*
 * It carries only the Hi. ImageLoadTask.execute reads context to build its ImageView and to pass
 * to Et.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Hi;

/**
 * What an image banner's preload (ImageLoadTask) downloads with: the SDK context it fetches in.
 */
public final class ImageDownloader {
    public final Hi context;

    public ImageDownloader(Hi context) {
        this.context = context;
    }
}
