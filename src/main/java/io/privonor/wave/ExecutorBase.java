/*
 * Builds on ErrorReportingExecutor with ExecutorErrorHandler as its failure sink. Every delayed
 * task is funnelled through schedule, so a subclass that overrides schedule redirects all of them.
 */
package io.privonor.wave;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

/**
 * The SDK's task executor: a scheduled pool that reports task failures to ExecutorErrorHandler.
 */
public class ExecutorBase extends ErrorReportingExecutor {
    public ExecutorBase() {
        // Mask 7 sets all three bits, so this yields count 1, first flag true and second flag
        // false.
        this(0, false, 7);
    }

    // Bits of mask select defaults for the omitted arguments.
    public ExecutorBase(int count, boolean flag, int mask) {
        // Bit 1 forces count to 1, bit 4 forces the second flag to false, and the first flag is
        // true only when bit 2 is set. For example, (3, true, 0) gives (3, false, true) and (3,
        // true, 5) gives (1, false, false).
        this((mask & 1) != 0 ? 1 : count, (mask & 2) != 0, (mask & 4) != 0 ? false : flag);
    }

    public ExecutorBase(int count, boolean firstFlag, boolean secondFlag) {
        super(count, firstFlag, secondFlag, ExecutorErrorHandler.INSTANCE, 0);
    }

    /**
     * Runs action after the delay; a subclass may run it elsewhere (SafeMainExecutor: the main
     * thread).
     */
    public void schedule(long delay, TimeUnit unit, Function0 action) {
        // Calls the parent's scheduleDelayed directly, because this class's override would loop
        // back into schedule forever.
        super.scheduleDelayed(delay, unit, action);
    }

    @Override
    public final void scheduleDelayed(long delayMs, TimeUnit unit, Function0 function0) {
        // Final, so no subclass can bypass schedule.
        schedule(delayMs, unit, function0);
    }
}
