package com.facebook.ads.redexgen.X;

/**
 * The flow a hide/report screen (sC) is in: A03 hiding the ad, A05 reporting it, A04 neither
 * (the AdChoices choice, which shows no confirmation card).
 */
public enum gc {
    A03,
    A04,
    A05
}
