package com.facebook.ads.redexgen.adview;

/**
 * Listener an ad's loader (BaseAdLoader) is built with; the tree calls none of its methods.
 */
public interface AdLoaderListener {
}
