package com.facebook.ads.redexgen.X;

/**
 * A plugin of the player Be that the video views take off when their end screen comes (_6f.A07,
 * _5y); its tap do_ is out with its hosts, so only its type is here.
 */
public final class _51 implements e3 {
}
