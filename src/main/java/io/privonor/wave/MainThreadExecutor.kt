/*
 * Two executors back it, the main-thread one from ThreadExecutor.tertiary and the background one
 * from ThreadExecutor.secondary; the many methods are aliases of post, postDelayed and execute.
 */
package io.privonor.wave

import java.util.concurrent.TimeUnit

/**
 * Posts work to the main (UI) thread's Looper, and hands background work to the shared
 * background executor. Every call returns at once; nothing runs inline on the caller's thread.
 */
object MainThreadExecutor {
    /**
     * Re-read on every access, so each call asks ThreadExecutor for the current value.
     */
    private val main: ExecutorBase
        get() = ThreadExecutor.tertiary.value as ExecutorBase

    private val background: ExecutorBase
        get() = ThreadExecutor.secondary.value as ExecutorBase

    /** The executor on the main Looper. */
    @JvmStatic
    fun executor(): ExecutorBase = main

    /**
     * retryPolicy returns the main executor itself, the same object as executor().
     */
    @JvmStatic
    fun retryPolicy(): ExecutorBase = main

    @JvmStatic
    fun post(task: Runnable) = main.execute(task)

    /**
     * Any value the lambda returns is discarded.
     */
    @JvmStatic
    fun post(runnable: () -> Any?) = main.execute { runnable() }

    /**
     * runOnMain, runOnMainThread, e, dispatch and postLater are all plain post.
     */
    @JvmStatic
    fun runOnMain(task: () -> Any?) = post(task)

    @JvmStatic
    fun runOnMainThread(task: () -> Any?) = post(task)

    @JvmStatic
    fun e(task: () -> Any?) = post(task)

    @JvmStatic
    fun dispatch(task: () -> Any?) = post(task)

    @JvmStatic
    fun postLater(task: () -> Any?) = post(task)

    /** Runs task on the main thread after delayMs milliseconds. */
    @JvmStatic
    fun postDelayed(delayMs: Long, task: () -> Any?) = main.schedule(delayMs, TimeUnit.MILLISECONDS, task)

    /**
     * Background work also drops the lambda's return value.
     */
    @JvmStatic
    fun execute(task: () -> Any?) = background.execute { task() }

    @JvmStatic
    fun submit(task: () -> Any?) = execute(task)

    @JvmStatic
    fun runAsync(task: () -> Any?) = execute(task)

    @JvmStatic
    fun runInBackground(task: () -> Any?) = execute(task)

    @JvmStatic
    fun executeInBackground(task: () -> Any?) = execute(task)
}
