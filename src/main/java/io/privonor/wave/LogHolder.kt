package io.privonor.wave

/**
 * The logger that device-feature collectors report to; set at init, null before it.
 */
object LogHolder {
    @JvmField
    var logger: Logger2? = null

    /**
     * Reports a failure with the given category tags, when a logger is set.
     */
    @JvmStatic
    fun reportError(e: Throwable, tags: List<*>) {
        val event = logger?.error("Unknown error happened") ?: return
        event.error = e
        tags.forEach { if (it is TreeNode) event.tags.add(it) }
        event.emit()
    }
}
