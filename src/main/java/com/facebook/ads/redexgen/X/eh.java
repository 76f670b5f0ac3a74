/*
 * Two constants with no data; ei.A8w tells which one applies to an ad.
 */
package com.facebook.ads.redexgen.X;

/**
 * How an ad's impressions are tracked: by the SDK itself or by the ad's own urls.
 */
public enum eh {
    A00,
    A01
}
