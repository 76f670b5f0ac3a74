/*
 * Decides whether to block, based on whether an activity is current and how long ago begin() was
 * called on an injected clock. The shared INSTANCE wires in the default clock and activity
 * provider. begin() records the start time and reset() clears it. shouldBlock() returns false only
 * when no activity is current and at least 1000 units of clock.now() have passed since begin().
 */
package com.facebook.ads.redexgen.adview;

import android.app.Activity;

public final class LifecycleGate {
    public static final LifecycleGate INSTANCE;
    public final Clock clock;
    public final ActivityProvider activityProvider;
    /**
     * Becomes false at the first begin() and is never set back; reset() clears only beginTime, so
     * after a reset shouldBlock keeps blocking until begin() runs again.
     */
    public boolean notBegun;
    public long beginTime;
    public LifecycleGate(Clock clock, ActivityProvider activityProvider) {
        super();
        this.clock = clock;
        this.activityProvider = activityProvider;
        this.notBegun = true;
        this.beginTime = -1;
    }

    public static LifecycleGate getInstance() {
        return LifecycleGate.INSTANCE;
    }

    public final synchronized void begin() {
        this.notBegun = false;
        this.beginTime = this.clock.now();
    }

    public final synchronized void reset() {
        this.beginTime = -1;
    }

    /**
     * Example: after a begin at clock time 5000, a call at 5999 blocks and a call at 6000
     * unblocks, provided no activity is current.
     */
    public final boolean shouldBlock() {
        Activity activity = this.activityProvider.getCurrentActivity();
        if (activity != null) {
            return true;
        }
        synchronized(LifecycleGate.class) {
            boolean result = true;
            if(this.notBegun) {
                return true;
            }

            // Unblocks once at least a second has passed since begin()
            if(this.beginTime >= 0 && this.clock.now() - this.beginTime >= 1000) {
                result = false;
            }

            return result;
        }
    }

    static {
        INSTANCE = new LifecycleGate(new DefaultClock(), new DefaultActivityProvider());
    }
}
