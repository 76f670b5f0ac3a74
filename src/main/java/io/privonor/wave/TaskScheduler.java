/*
 * Runs delayed tasks against a pausable clock instead of wall time. Once tasks are waiting, a
 * single-thread executor fires every 50 ms and posts a tick to the main looper. Each tick advances
 * elapsedTime by 50 while the scheduler is unpaused and runs the tasks that are due. Time spent
 * paused is never counted. postDelayed and postDelayedWithArg hop to the main thread before adding
 * a task, so both the list changes and the ticks happen on the main looper.
 */
package io.privonor.wave;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TaskScheduler {
    /**
     * true means paused. It starts true, so ticks do nothing until resume() is called.
     */
    public boolean active;
    /**
     * Advances only in 50 ms steps on unpaused ticks, so it measures time spent running.
     */
    public long elapsedTime;
    public ScheduledThreadPoolExecutor executor;
    public final Handler mainHandler;
    public final Runnable scheduledTickRunnable;
    public boolean running;
    public final Runnable tickRunnable;
    public final ArrayList pendingTasks;

    public TaskScheduler() {
        ScheduledThreadPoolExecutor backgroundExecutor = new ScheduledThreadPoolExecutor(1);
        // Once the executor shuts down, it drops both pending delayed work and periodic work.
        backgroundExecutor.setExecuteExistingDelayedTasksAfterShutdownPolicy(false);
        backgroundExecutor.setContinueExistingPeriodicTasksAfterShutdownPolicy(false);
        this.executor = backgroundExecutor;
        this.mainHandler = new Handler(Looper.getMainLooper());
        // tickRunnable does the work on the main thread. scheduledTickRunnable runs on the
        // executor and only posts tickRunnable.
        this.tickRunnable = () -> tick(this);
        this.scheduledTickRunnable = () -> postTick(this);
        this.pendingTasks = new ArrayList<>();
        this.active = true;
    }

    public static void tick(TaskScheduler taskScheduler) {
        // Both conditions are needed. A paused scheduler, or one whose executor isn't running,
        // leaves the clock unchanged.
        if (!taskScheduler.active && taskScheduler.running) {
            taskScheduler.elapsedTime += 50L;
            for (DelayedAction task : (ArrayList<DelayedAction>) taskScheduler.pendingTasks) {
                // A task is due once intervalMillis + delayMillis is at most the clock. With 100 +
                // 200, it becomes due on the tick that brings elapsedTime to 300.
                if (task.intervalMillis + task.delayMillis <= taskScheduler.elapsedTime) {
                    // onTick runs only when the task's callback returns true.
                    if (((Boolean) task.callback.invoke()).booleanValue()) {
                        task.onTick(taskScheduler.elapsedTime);
                    }
                }
            }
        }
    }

    public static void scheduleTask(TaskScheduler taskScheduler, Function0 function0, long j, Function0 function02) {
        // The new action records the current clock together with the requested delay.
        taskScheduler.pendingTasks.add(new Function0DelayedAction(function0, taskScheduler.elapsedTime, j, function02));
        taskScheduler.ensureRunning();
    }

    public static void scheduleTaskWithArg(TaskScheduler taskScheduler, Function1 function1, long j, Function0 function0) {
        taskScheduler.pendingTasks.add(new Function1DelayedAction(function1, taskScheduler.elapsedTime, j, function0));
        taskScheduler.ensureRunning();
    }

    public static void postTick(TaskScheduler taskScheduler) {
        taskScheduler.mainHandler.post(taskScheduler.tickRunnable);
    }

    public final void ensureRunning() {
        // Returns early if ticking has already started or there is nothing to run, so a single
        // periodic schedule serves all tasks.
        if (this.running || this.pendingTasks.isEmpty()) {
            return;
        }
        ScheduledThreadPoolExecutor backgroundExecutor = new ScheduledThreadPoolExecutor(1);
        backgroundExecutor.setExecuteExistingDelayedTasksAfterShutdownPolicy(false);
        backgroundExecutor.setContinueExistingPeriodicTasksAfterShutdownPolicy(false);
        this.executor = backgroundExecutor;
        // A fixed delay, not a fixed rate, so a slow tick pushes the next one back instead of
        // piling up.
        backgroundExecutor.scheduleWithFixedDelay(this.scheduledTickRunnable, 50L, 50L, TimeUnit.MILLISECONDS);
        this.running = true;
    }

    public final void postDelayed(long delayMillis, final Function0 onComplete, final Function0 action) {
        // Posted so the list is changed on the main thread, the same thread tick iterates it on.
        this.mainHandler.post(
                () -> TaskScheduler.scheduleTask(this, action, delayMillis, onComplete)
        );
    }

    /**
     * Holds the clock and the tasks (an open popup or info sheet).
     */
    public final void pause() {
        this.active = true;
    }

    /**
     * Lets the clock run again.
     */
    public final void resume() {
        // Clearing the pause flag alone doesn't start the executor. ensureRunning starts it if
        // tasks are waiting and it isn't running yet.
        this.active = false;
        ensureRunning();
    }

    public final void postDelayedWithArg(long delayMillis, final Function0 onComplete, final Function1 updateFn) {
        // Same main-thread hop as postDelayed, for an action that takes an argument.
        this.mainHandler.post(
                () -> scheduleTaskWithArg(this, updateFn, delayMillis, onComplete)
        );
    }
}
