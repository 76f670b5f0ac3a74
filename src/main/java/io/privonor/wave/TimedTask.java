/*
 * Holds, in final fields set once by the constructor, a task's priority, its timeout in
 * milliseconds and a one-argument callback.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function1;

public final class TimedTask {
    public final int priority;
    public final long timeoutMillis;
    public final Function1 callback;

    public TimedTask(int priority, long timeoutMillis, Function1 callback) {
        this.priority = priority;
        this.timeoutMillis = timeoutMillis;
        this.callback = callback;
    }
}
