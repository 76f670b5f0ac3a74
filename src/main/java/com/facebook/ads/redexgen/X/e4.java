/*
 * Holds no data, so the two constants differ only by identity and ordinal.
 */
package com.facebook.ads.redexgen.X;

/**
 * Why the video player Be was started (Be.A0f): the hosts name A03 when they start the ad's video
 * and A05 when the stand-alone player starts or resumes it. The player keeps it for a later resume
 * (Be.getVideoStartReason).
 */
public enum e4 {
    A03,
    A05
}
