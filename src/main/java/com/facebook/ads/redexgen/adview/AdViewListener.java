package com.facebook.ads.redexgen.adview;

/**
 * What the full-screen ad views and the template layouts are to their click handler: the view that
 * hands its ad to it. Nothing is called on it.
 */
public interface AdViewListener {
}
