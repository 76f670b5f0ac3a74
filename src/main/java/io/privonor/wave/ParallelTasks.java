/*
 * Runs keyed tasks on one executor, waits up to a timeout on another, and reports each key's
 * outcome to one callback. Every task counts a shared latch down when it ends, and tasks that fail
 * to submit are counted down at once. This way the latch reaches zero once every key is settled.
 * awaitAndCollect turns each key into a boxed Kotlin Result holding the value, the error, an
 * ExecutionFailure or a ConfigStub timeout failure.
 */
package io.privonor.wave;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ParallelTasks {
    // Runs the task and always counts the latch down, even when the task throws.
    public static final Object invokeAndCountDown(Function0 task, CountDownLatch latch) {
        try {
            return task.invoke();
        } finally {
            latch.countDown();
        }
    }

    public static final void runAllTasks(
            ExecutorBase watchdogAndCallback,
            LinkedHashMap calls,
            ExecutorBase futureSubmitter,
            long timeoutMs,
            ResultsCallback finalCallback
    ) {
        Function2 onFinished = finalCallback;
        // One count per entry. An empty map gives a count of zero, so the wait returns true at
        // once and the callback gets an empty map.
        CountDownLatch await = new CountDownLatch(calls.size());

        Map futuresResult = new LinkedHashMap<>(MapsKt.mapCapacity(calls.size()));
        for (Map.Entry entry : (Set<Map.Entry>) calls.entrySet()) {
            Object key = entry.getKey();
            Function0 call = (Function0) entry.getValue();
            Object submitted;
            try {
                // If submit throws, for example because the executor rejects the task, the failure
                // is stored for that key in place of a Future.
                submitted = KotlinResults.constructor_impl(futureSubmitter.submit(() -> invokeAndCountDown(call, await)));
            } catch (Throwable it) {
                submitted = KotlinResults.constructor_impl(ResultKt.createFailure(it));
            }
            // A task that could not be submitted will never count down by itself.
            if (KotlinResults.exceptionOrNull_impl(submitted) != null) {
                await.countDown();
            }
            futuresResult.put(key, submitted);
        }

        // The wait runs on the watchdog executor, so runAllTasks returns without blocking its
        // caller.
        watchdogAndCallback.execute(() -> awaitAndCollect(
                watchdogAndCallback,
                futuresResult,
                onFinished,
                await,
                timeoutMs
        ));
    }

    public static final void awaitAndCollect(
            ExecutorBase watchdogAndCallback,
            Map futuresResult,
            Function2 onFinished,
            CountDownLatch await,
            long timeoutMs
    ) {
        Object awaitResult;
        try {
            // await returns false when the timeout passes. An interrupt is caught here and,
            // through the fallback below, is treated the same as a timeout.
            awaitResult = KotlinResults.constructor_impl(await.await(timeoutMs, TimeUnit.MILLISECONDS));
        } catch (Throwable it) {
            awaitResult = KotlinResults.constructor_impl(ResultKt.createFailure(it));
        }
        Boolean fallback = Boolean.FALSE;
        Boolean completed = (Boolean) (KotlinResults.isFailure_impl(awaitResult) ? fallback : awaitResult);

        Map resolved = new LinkedHashMap<>(MapsKt.mapCapacity(futuresResult.size()));
        for (Map.Entry entry : (Set<Map.Entry>) futuresResult.entrySet()) {
            Object key = entry.getKey();
            Object submitted = entry.getValue();
            Future future = (Future) (KotlinResults.isFailure_impl(submitted) ? null : submitted);

            Object result;
            if (future == null) {
                // Submission failed.
                ExecutionFailure executionFailure = new ExecutionFailure(KotlinResults.exceptionOrNull_impl(submitted));
                result = KotlinResults.constructor_impl(ResultKt.createFailure(executionFailure));
            } else if (completed || future.isDone()) {
                try {
                    result = KotlinResults.constructor_impl(future.get());
                } catch (Throwable it) {
                    result = KotlinResults.constructor_impl(ResultKt.createFailure(it));
                }
            } else {
                // Still running after the wait: cancel it.
                future.cancel(true);
                // A task cancelled at the timeout is reported as a failure carrying a new
                // ConfigStub.
                ConfigStub configStub = new ConfigStub();
                result = KotlinResults.constructor_impl(ResultKt.createFailure(configStub));
            }

            resolved.put(key, KotlinResults.box_impl(result));
        }

        // For example, with three tasks, a 500 ms timeout and one task taking 800 ms, completed is
        // false, two keys hold results, and the third key holds the ConfigStub failure.
        onFinished.invoke(completed, resolved);
    }
}
