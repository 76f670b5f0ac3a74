package io.privonor.wave

/**
 * The logger that device-feature collectors report to; set at init, null before it.
 */
object LogHolder {
    @JvmField
    var logger: Logger2? = null

    /**
     * Reports an unexpected exception, unless it is an instance of one of the ignored classes;
     * nothing happens while no logger is set.
     */
    @JvmStatic
    fun reportError(e: Exception, ignored: List<Class<out Exception>>) {
        val current = logger ?: return
        if (ignored.any { it.isInstance(e) }) return
        val event = current.error("Unknown error happened")
        event.error = e
        event.tags.add(LogCategory.Unknown.node())
        event.emit()
    }
}
