/*
 * Wraps the host context and owns one le and one DebugSettings, both created with the instance and
 * returned by A08 and A05.
 */
package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The host application's context as the SDK holds it, with the SDK's error logger (A08). lA and
 * the per-ad context Hi build on it; Hi.A02() hands out the plain one.
 */
public class Hh extends ContextWrapper {
    public final le A01 = new le();
    public final DebugSettings A02 = new DebugSettings();

    public Hh(Context base) {
        super(base);
    }

    public final le A08() {
        return this.A01;
    }

    public final DebugSettings A05() {
        return this.A02;
    }

    // The log provider of the remote service connection (gI) a context was set up with: the SDK's
    // debug tooling installs one, which is not in the tree.
    public final dj A00(Hh context) {
        // Ignores its argument and always returns null.
        return null;
    }
}
