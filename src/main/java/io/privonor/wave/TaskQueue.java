/*
 * Holds tasks until drain is called and runs later tasks at once; reset discards queued tasks and
 * goes back to queuing.
 */
package io.privonor.wave;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class TaskQueue {
    public boolean ready;
    public final ArrayList<Function0> pending = new ArrayList<>();

    public final void runOrQueue(Function0 task) {
        if (this.ready) {
            task.invoke();
        } else {
            pending.add(task);
        }
    }

    public final void drain() {
        if (!ready) {
            // The size is re-read on each pass, so tasks that a running task queues while ready is
            // still false also run in this drain.
            for (int i = 0; i < pending.size(); i++) {
                pending.get(i).invoke();
            }
            pending.clear();
        }
        ready = true;
    }

    public static void reset(TaskQueue taskQueue) {
        taskQueue.pending.clear();
        taskQueue.ready = false;
    }
}
