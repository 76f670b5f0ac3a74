package com.facebook.ads.redexgen.X;

/**
 * A video player event the template layouts receive (un.A1Z).
 */
public final class BD extends mO {
}
