/*
 * Carries no data; code compares these constants by identity, as with any enum.
 */
package com.facebook.ads.redexgen.X;

/**
 * The state of the video player Be: idle, preparing, prepared (A02), started, paused, failed, and
 * played to its end (A06).
 */
public enum cC {
    A00,
    A01,
    A02,
    A03,
    A04,
    A05,
    A06
}
