/*
 * There is a single constant, so every ad type read ends up as A05.
 */
package com.facebook.ads.redexgen.X;

/**
 * Ad types read by adview.AdTypeParser; A05 is the one taken when the name is unknown.
 */
public enum oc {
    A05
}
