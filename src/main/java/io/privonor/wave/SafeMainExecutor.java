/*
 * Executor that runs every task on the Android main thread through a Handler bound to the main
 * Looper. Both execute and schedule wrap the task in runSafely, so a Throwable is passed to the
 * executor's onError function and does not escape the Handler.
 */
package io.privonor.wave;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

public final class SafeMainExecutor extends ExecutorBase {

    public final Handler mainHandler;
    {
        // The instance initializer runs after the superclass constructor and before this
        // constructor's body, so the handler exists before any task is posted.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public SafeMainExecutor() {
        super(0, false, 5);
    }

    public static final void runSafely(Runnable task, SafeMainExecutor executor) {
        try {
            task.run();
        } catch (Throwable t) {
            // Catching Throwable also routes Errors to onError.
            executor.onError.invoke(t);
        }

    }

    public static final void runSafely(Function0 action, SafeMainExecutor executor) {
        try {
            action.invoke();
        } catch (Throwable t) {
            executor.onError.invoke(t);
        }

    }

    @Override
    public final void schedule(long delay, TimeUnit unit, Function0 action) {
        Runnable task = () -> SafeMainExecutor.runSafely(action, this);
        // The Handler takes milliseconds. For example, a delay of 2 with TimeUnit.SECONDS becomes
        // 2000.
        long delayMs = unit.toMillis(delay);
        Handler handler = mainHandler;
        handler.postDelayed(task, delayMs);
    }

    @Override
    public final void execute(Runnable runnable) {
        Handler handler = mainHandler;
        handler.post(() -> SafeMainExecutor.runSafely(runnable, this));
    }
}
