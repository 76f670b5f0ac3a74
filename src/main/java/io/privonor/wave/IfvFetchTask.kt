/*
 * Fetches the IFV through the provider's logger, retrying on null. The work is bracketed by start
 * and finish trace events, and a received value goes to IfvStoreLambda on the main thread. Any
 * exception during fetching is logged and swallowed, so the finish event is still emitted.
 */
package io.privonor.wave

internal class IfvFetchTask(private val task: IdfvProvider) : () -> Unit {
    override fun invoke() {
        val startTime = System.currentTimeMillis()
        val tags = arrayOf(LogCategory.IFV).map { it.toTag() }
        val startEvent = Analytics.instance.trace("IFV fetch was started")
        startEvent.tags.addAll(tags)
        startEvent.attributes.putAll(mapOf("StartTime" to startTime))
        startEvent.emit()

        try {
            var result: NamedIntPair? = null
            var attempt = 0
            var shouldRetry = true
            // Attempts run from 0 through count inclusive, so a count of 2 allows 3 fetches. Each
            // null result uses up one attempt, with no delay between tries.
            while (attempt <= task.consentState.count && shouldRetry) {
                Analytics.instance.debug(
                    LogCategory.IFV,
                    "Requesting IFV fetch, attempt $attempt/${task.consentState.count}"
                )
                val ifvInfo = task.logger.fetch(task.consentState.timestampMillis)
                if (ifvInfo != null) {
                    shouldRetry = false
                    result = ifvInfo
                } else {
                    attempt++
                }
            }

            if (result != null) {
                Analytics.instance.debug(
                    LogCategory.IFV, "Received IFV", "Id" to result.name, "Scope" to result.count
                )
                // Storing is posted to the main thread, so it may run after this task returns.
                MainThreadExecutor.execute(IfvStoreLambda(task, result))
            }
        } catch (e: Exception) {
            Analytics.instance.error(LogCategory.Unknown, "Unknown error happened", e)
        }

        val endEvent = Analytics.instance.trace("IFV fetch was finished")
        endEvent.tags.addAll(tags)
        // The finish event records the start time and the elapsed millis, with its keys converted
        // to strings.
        endEvent.attributes.putAll(
            mapOf(
                StartTimeTrigger.INSTANCE to startTime,
                LoadDurationKey to System.currentTimeMillis() - startTime
            ).mapKeys { it.key.toString() }
        )
        endEvent.emit()
    }
}
