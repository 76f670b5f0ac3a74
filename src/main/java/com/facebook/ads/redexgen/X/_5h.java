package com.facebook.ads.redexgen.X;

/**
 * The host of the image-load listener C6, which holds it weakly and calls A1r once the image has
 * loaded. Nothing else of it is in the tree, and nothing in the tree extends it or builds a C6.
 */
public abstract class _5h {
    public abstract void A1r();
}
