package com.facebook.ads.redexgen.X;

/**
 * How the host activity styles itself around a full-screen ad view (adview calls it
 * FullScreenAdStyle): Do.getFullScreenAdStyle hands it out. The members come with the views that
 * build it and the host that reads it.
 */
public final class tN {
}
