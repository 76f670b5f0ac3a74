/*
 * With one constant, any check against rf always meets A03, and a switch on it has only one case
 * to take.
 */
package com.facebook.ads.redexgen.X;

/**
 * How the HTML/playable container FM reports its impression (FM.setImpressionLogging): at A03,
 * which it starts at, its page's load (FN.AFD) reports none. The other states and who sets them
 * are not in the tree.
 */
public enum rf {
    A03
}
