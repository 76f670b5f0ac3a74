/*
 * Abstract timed action holding a callback plus delay and interval values in milliseconds.
 * Subclasses implement onTick, and the four-argument constructor ignores its int argument.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;

public abstract class DelayedAction {
    public final Function0 callback;
    public final long delayMillis;
    public final long intervalMillis;

    public DelayedAction(long delayMillis, long intervalMillis, Function0 callback) {
        this.delayMillis = delayMillis;
        this.intervalMillis = intervalMillis;
        this.callback = callback;
    }

    public DelayedAction(long delayMillis, long intervalMillis, Function0 callback, int marker) {
        this(delayMillis, intervalMillis, callback);
    }

    public abstract void onTick(long millis);
}
