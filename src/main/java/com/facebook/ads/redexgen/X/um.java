package com.facebook.ads.redexgen.X;

/**
 * Callback a template layout keeps for hiding the ad ("not this ad"), set by its host.
 */
public interface um {
}
