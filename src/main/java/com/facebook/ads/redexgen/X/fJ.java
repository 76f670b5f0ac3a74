/*
 * fL.A00 returns null, so a comparison with A05 finds no match.
 */
package com.facebook.ads.redexgen.X;

/**
 * The kind of an ad unit's texts (fL.A00()); the layouts ask for A05 only.
 */
public enum fJ {
    A05
}
