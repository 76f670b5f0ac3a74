package com.facebook.ads.redexgen.X;

/**
 * The settings a full-screen ad view is started with (adview calls it AdConfig4): A9O names the
 * kind of placement its impressions count for, A8s the event the activity is told once the
 * impression is logged. The host activity hands it in.
 */
public interface s3 {
    String A8s();

    String A9O();
}
