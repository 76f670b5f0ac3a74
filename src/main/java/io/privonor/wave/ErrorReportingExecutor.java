/*
 * Runs scheduled work on a core pool of the given size and, after each task, hands any failure it
 * finds to onError. This includes failures that a future-wrapped task would otherwise keep to
 * itself. scheduleDelayed wraps a Kotlin function as a one-shot delayed task whose failure reaches
 * afterExecute that way.
 */
package io.privonor.wave;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A {@link ScheduledThreadPoolExecutor} that forwards task failures to a handler.
 *
 * <p>When {@code logExceptions} is true, failures are passed to {@code onError};
 * when {@code ignoreCancellation} is also true, cancelled tasks are not reported.
 */
public abstract class ErrorReportingExecutor extends ScheduledThreadPoolExecutor {
    public final boolean logExceptions;
    public final boolean ignoreCancellation;
    public final Function1 onError;

    public static final int DEFAULT_PRIORITY;

    static {
        DEFAULT_PRIORITY = 0;
    }

    public ErrorReportingExecutor(int corePoolSize, boolean logExceptions, boolean ignoreCancellation, ExecutorErrorHandler onError) {
        super(corePoolSize);
        this.logExceptions = logExceptions;
        this.ignoreCancellation = ignoreCancellation;
        this.onError = onError;
    }

    public ErrorReportingExecutor(int corePoolSize, boolean logExceptions, boolean ignoreCancellation, ExecutorErrorHandler onError, int mask) {
        this(corePoolSize, logExceptions, ignoreCancellation, onError);
    }

    public static final void runFunction(Function0 function0) {
        function0.invoke();
    }

    /**
     * The returned ScheduledFuture is discarded, so an exception from function0 is seen only
     * through the get() call in afterExecute.
     */
    public void scheduleDelayed(long delayMs, TimeUnit unit, Function0 function0) {
        super.schedule(() -> {
            runFunction(function0);
        }, delayMs, unit);
    }

    @Override
    public final void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        if (this.logExceptions) {
            // Failures of submitted futures are only visible through get().
            if (t == null && r instanceof Future) {
                // isDone keeps get() from blocking on a future that has not finished, such as a
                // periodic task that was re-queued; a cancelled future counts as done.
                try {
                    if (((Future) r).isDone()) {
                        ((Future) r).get();
                    }
                } catch (CancellationException e) {
                    if (!this.ignoreCancellation) {
                        t = e;
                    }
                } catch (ExecutionException e) {
                    // Reports the task's own exception rather than the ExecutionException wrapper.
                    t = e.getCause();
                } catch (InterruptedException e) {
                    // An interrupt during get() is not reported; the thread's interrupt flag is
                    // restored rather than swallowed.
                    Thread.currentThread().interrupt();
                }
            }
            if (t != null) {
                // Runs on the worker thread that ran the task.
                this.onError.invoke(t);
            }
        }
    }
}
