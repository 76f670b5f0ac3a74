/*
 * A single no-argument callback, so a lambda can stand in for it.
 */
package com.facebook.ads.redexgen.X;

/**
 * Callback the host registers on a call-to-action button (El.A0H). _6C hands a lambda for its one
 * method, which nothing in the tree calls; its original name is not in the tree.
 */
public interface u7 {
    void onComplete();
}
