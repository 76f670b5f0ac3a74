/*
 * Reports debug logging as off: AB6 returns false on every call and keeps no state.
 */
package com.facebook.ads.redexgen.X;

/**
 * The SDK's debug settings of a context (Hh.A05()): AB6 whether its debug logging is on. They are
 * set by tooling that is not in the tree, so it is off. Its original name is not in the tree.
 */
public final class DebugSettings {
    public final boolean AB6() {
        return false;
    }
}
