/*
 * Supplies all five s3 strings as null; when A09 is set, Fg.setImpressionRecordingFlag passes
 * A8s() of a new instance to its listener's A5C, so that call receives null.
 */
package com.facebook.ads.redexgen.X;

/**
 * The session of a rewarded ad (adview's ImpressionTokenFactory: InterstitialAdView makes a reward
 * loader for it, Fg logs its impression event A8s). Its event names and id are hidden strings the
 * tree doesn't hold: none is given.
 */
public final class FG implements s3 {
    @Override
    public final String A8s() {
        return null;
    }

    @Override
    public final String A8X() {
        return null;
    }

    @Override
    public final String A7L() {
        return null;
    }

    @Override
    public final String A7x() {
        return null;
    }

    @Override
    public final String A9O() {
        return null;
    }
}
