/*
 * Each constant's value is spelled exactly like its own name, so a key matches its constant by
 * text.
 */
package com.facebook.ads.redexgen.X;

/**
 * Keys of a video's state flags that _5y reports with a click (nG.ACb). Their names are hidden
 * with the SDK's strings: each key is named by its constant.
 */
public final class MH {
    public static final String A04 = "A04";
    public static final String A05 = "A05";
    public static final String A06 = "A06";
}
