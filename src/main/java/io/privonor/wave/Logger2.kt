/*
 * Concrete loggers implement the abstract trace, debug, warn, error and javascriptError overloads;
 * info and critical are built here and go straight to publish, and the other named methods are
 * aliases that forward to those overloads. publish turns the categories into their tag nodes and
 * the data pairs into a string-keyed map, then hands one LogEvent2 to BaseLogger. The companion
 * keeps the shared logger in three lateinit fields, set by the first instance built, and its
 * methods all forward to instance.
 */
package io.privonor.wave

/**
 * The SDK's logger: category-tagged trace/debug/info/warn/error/critical events, published to the
 * listeners (log sinks) on its executor. The one process-wide logger is [Analytics.instance]; it
 * registers itself here as [instance] (also reached as [INSTANCE], [logger], and through the
 * companion's calls) when it is built.
 */
abstract class Logger2(executor: ExecutorBase) : BaseLogger(executor) {

    /**
     * Runs during construction, before a subclass's own initialisers, so the shared logger is
     * registered before the subclass has finished building.
     */
    init {
        // Only the first logger built becomes the shared one.
        if (!isShared()) {
            instance = this
            INSTANCE = this
            logger = this
        }
    }

    abstract fun trace(category: LogCategory, message: String, vararg data: Pair<*, *>)
    abstract fun trace(category: LogCategory, subcategory: LogCategory, message: String, vararg data: Pair<*, *>)
    abstract fun trace(category1: LogCategory, subcategory1: LogCategory, category2: LogCategory, message: String, vararg data: Pair<*, *>)
    abstract fun debug(category: LogCategory, message: String, vararg data: Pair<*, *>)
    abstract fun debug(category: LogCategory, subcategory: LogCategory, message: String, vararg data: Pair<*, *>)
    abstract fun debug(category1: LogCategory, subcategory1: LogCategory, category2: LogCategory, message: String, vararg data: Pair<*, *>)
    abstract fun warn(category: LogCategory, message: String, vararg data: Pair<*, *>)
    abstract fun warn(category: LogCategory, message: String, throwable: Throwable?, vararg data: Pair<*, *>)
    abstract fun warn(category: LogCategory, subcategory: LogCategory, message: String, vararg data: Pair<*, *>)
    abstract fun warn(category: LogCategory, subcategory: LogCategory, message: String, throwable: Throwable?, vararg data: Pair<*, *>)
    abstract fun warn(category1: LogCategory, subcategory1: LogCategory, category2: LogCategory, message: String, throwable: Throwable?, vararg data: Pair<*, *>)
    abstract fun error(category: LogCategory, message: String, vararg data: Pair<*, *>)
    abstract fun error(category: LogCategory, message: String, throwable: Throwable?, vararg data: Pair<*, *>)
    abstract fun error(category: LogCategory, subcategory: LogCategory, message: String, throwable: Throwable?, vararg data: Pair<*, *>)
    abstract fun error(category1: LogCategory, subcategory1: LogCategory, category2: LogCategory, message: String, vararg data: Pair<*, *>)
    abstract fun error(category1: LogCategory, subcategory1: LogCategory, category2: LogCategory, message: String, throwable: Throwable?, vararg data: Pair<*, *>)
    abstract fun javascriptError(category: LogCategory, subcategory: LogCategory, vararg data: Pair<*, *>)

    /**
     * info and critical call publish on this class instead of an abstract overload, and being
     * final, subclasses cannot change them.
     */
    fun info(category: LogCategory, message: String, vararg data: Pair<*, *>) =
        publish(LogLevel.INFO, arrayOf(category), message, null, data)

    fun info(category: LogCategory, subcategory: LogCategory, message: String, vararg data: Pair<*, *>) =
        publish(LogLevel.INFO, arrayOf(category, subcategory), message, null, data)

    /**
     * critical has only a single-category form and always takes a throwable slot, which may be
     * null.
     */
    fun critical(category: LogCategory, message: String, throwable: Throwable?, vararg data: Pair<*, *>) =
        publish(LogLevel.CRITICAL, arrayOf(category), message, throwable, data)

    /**
     * log, logTrace and the trace aliases below add nothing: each passes its arguments on,
     * spreading data again with *.
     */
    fun log(category: LogCategory, message: String, vararg data: Pair<*, *>) = trace(category, message, *data)

    fun traceAction(category: LogCategory, subcategory: LogCategory, message: String, vararg data: Pair<*, *>) =
        trace(category, subcategory, message, *data)

    fun traceInCategories(category: LogCategory, subcategory: LogCategory, message: String, vararg data: Pair<*, *>) =
        trace(category, subcategory, message, *data)

    fun traceTagged(category1: LogCategory, subcategory1: LogCategory, category2: LogCategory, message: String, vararg data: Pair<*, *>) =
        trace(category1, subcategory1, category2, message, *data)

    /**
     * uncaughtJsError only renames javascriptError; it has no message argument.
     */
    fun uncaughtJsError(category: LogCategory, subcategory: LogCategory, vararg data: Pair<*, *>) =
        javascriptError(category, subcategory, *data)

    /**
     * With a null message the throwable's toString is used, e.g. a bare IllegalStateException
     * gives "java.lang.IllegalStateException".
     */
    fun logError(throwable: Throwable, category: LogCategory, vararg data: Pair<*, *>) =
        error(category, throwable.message ?: throwable.toString(), throwable, *data)

    fun logError(category: LogCategory, message: String, throwable: Throwable?, vararg data: Pair<*, *>) =
        error(category, message, throwable, *data)

    fun logTrace(category: LogCategory, message: String, vararg data: Pair<*, *>) = trace(category, message, *data)

    fun logTraceForCategories(category: LogCategory, subcategory: LogCategory, message: String, vararg data: Pair<*, *>) =
        trace(category, subcategory, message, *data)

    /**
     * Publishes one event tagged with the categories' nodes; data keys become strings.
     */
    protected fun publish(level: LogLevel, categories: Array<LogCategory>, message: String, throwable: Throwable?, data: Array<out Pair<*, *>>) {
        // LinkedHashMap keeps the pairs' order; a key repeated later overwrites the value but
        // keeps its first position.
        val extras = LinkedHashMap<String, Any?>()
        // Keys are stringified, a null key becoming "null", so Pair(1, x) followed by Pair("1", y)
        // collide and y wins.
        data.forEach { (key, value) -> extras[key.toString()] = value }
        // The set is a LinkedHashSet of nodes; since each category has one node, passing the same
        // category twice tags the event once.
        publish(LogEvent2(level, message, categories.mapTo(mutableSetOf()) { it.node() }, throwable, extras))
    }

    companion object {
        /**
         * instance, INSTANCE and logger are always assigned together in the init above, to the
         * same object.
         */
        @JvmStatic
        lateinit var instance: Logger2

        @JvmStatic
        lateinit var INSTANCE: Logger2

        @JvmStatic
        lateinit var logger: Logger2

        /**
         * Only instance is checked; it stands for all three, since they are set together.
         */
        private fun isShared() = this::instance.isInitialized

        init {
            // Builds the shared logger when Logger2 is reached before Analytics.
            Analytics.instance
        }

        /**
         * These read instance when called; the companion init above has Analytics build the logger
         * first.
         */
        fun trace(category: LogCategory, message: String, vararg data: Pair<*, *>) = instance.trace(category, message, *data)
        fun trace(category: LogCategory, subcategory: LogCategory, message: String, vararg data: Pair<*, *>) =
            instance.trace(category, subcategory, message, *data)
        fun debug(category: LogCategory, message: String, vararg data: Pair<*, *>) = instance.debug(category, message, *data)
        fun debug(category: LogCategory, subcategory: LogCategory, message: String, vararg data: Pair<*, *>) =
            instance.debug(category, subcategory, message, *data)
        /**
         * Companion info calls the member info, so it publishes directly.
         */
        fun info(category: LogCategory, message: String, vararg data: Pair<*, *>) = instance.info(category, message, *data)
        fun warn(category: LogCategory, message: String, vararg data: Pair<*, *>) = instance.warn(category, message, *data)
        fun warn(category: LogCategory, subcategory: LogCategory, message: String, vararg data: Pair<*, *>) =
            instance.warn(category, subcategory, message, *data)
        fun error(category: LogCategory, message: String, vararg data: Pair<*, *>) = instance.error(category, message, *data)
        fun error(category: LogCategory, message: String, throwable: Throwable?, vararg data: Pair<*, *>) =
            instance.error(category, message, throwable, *data)
        fun error(category: LogCategory, subcategory: LogCategory, message: String, throwable: Throwable?, vararg data: Pair<*, *>) =
            instance.error(category, subcategory, message, throwable, *data)
        /**
         * Companion logError takes the message-and-throwable form and maps it to error.
         */
        fun logError(category: LogCategory, message: String, throwable: Throwable?, vararg data: Pair<*, *>) =
            instance.error(category, message, throwable, *data)
        fun logTrace(category: LogCategory, message: String, vararg data: Pair<*, *>) = instance.trace(category, message, *data)
        fun logTraceForCategories(category: LogCategory, subcategory: LogCategory, message: String, vararg data: Pair<*, *>) =
            instance.trace(category, subcategory, message, *data)
    }
}
