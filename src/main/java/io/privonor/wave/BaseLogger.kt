package io.privonor.wave

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

/**
 * Abstract base class for loggers that distribute log events to listeners.
 */
abstract class BaseLogger(
    val level: LogLevel,
    val parent: BaseLogger?,
    executor: ExecutorBase,
) {

    val executor: Executor = executor

    val listeners = CopyOnWriteArrayList<LogEventObserver>()

    /** The listeners under the name some callers use. */
    val observers get() = listeners
    val dispatching = ThreadLocalFlag()

    /**
     * Creates a logger with no parent.
     *
     * @param executor The executor used to dispatch log events.
     */
    constructor(executor: ExecutorBase) : this(LogLevel.TRACE, null, executor)

    /**
     * Publishes a log event to all registered listeners. If an event is already being dispatched,
     * it is ignored to prevent recursion.
     *
     * @param event The log event to distribute.
     */
    fun publish(event: LogEvent2) {
        // The flag is thread-local, so this only drops events published from inside a listener on
        // the same thread that is dispatching. Other threads still get through.
        if (dispatching.get() == true) return
        // Listeners run on the executor, not on the caller's thread. The recursion guard only
        // helps when a listener publishes on the thread doing the dispatch.
        executor.execute { dispatch(event, this) }
    }

    /**
     * Creates an error log event.
     *
     * @param message The error message.
     * @return A new error [LogEvent].
     */
    fun error(message: String): LogEvent =
        LogEvent(
            this,
            LogLevel.ERROR,
            message,
            now(),
        )

    /**
     * Creates a trace log event.
     *
     * @param message The trace message.
     * @return A new trace [LogEvent].
     */
    fun trace(message: String): LogEvent =
        LogEvent(
            this,
            LogLevel.TRACE,
            message,
            now(),
        )

    /**
     * Creates a warning log event.
     *
     * @param message The warning message.
     * @return A new warning [LogEvent].
     */
    fun warn(message: String): LogEvent =
        LogEvent(
            this,
            LogLevel.WARN,
            message,
            now(),
        )

    companion object {
        /**
         * Distributes a log event to listeners of the given logger, then propagates it to its parent if
         * applicable. Dispatching is flagged to avoid infinite recursion.
         *
         * @param event The log event to distribute.
         * @param logger The logger responsible for distribution.
         */
        @JvmStatic
        fun dispatch(event: LogEvent2, logger: BaseLogger) {
            // An event below this logger's level is dropped here, so it never reaches the parent
            // either.
            if (event.level < logger.level) return
            logger.dispatching.set(true)
            try {
                logger.listeners.forEach { listener ->
                    listener.onLogEvent(event)
                }
            } finally {
                // Reset in finally so a throwing listener doesn't block all later events on this
                // thread. The exception still propagates, so the parent is then skipped.
                logger.dispatching.set(false)
            }
            // The parent is reached through publish, so its own level, guard flag and executor
            // apply.
            logger.parent?.publish(event)
        }
    }
}
