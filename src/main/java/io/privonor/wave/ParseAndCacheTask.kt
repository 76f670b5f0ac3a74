package io.privonor.wave

import java.io.ByteArrayInputStream

/**
 * Delivers the stored value for [cacheKey] unless [cacheFirst] is set, then parses [json]
 * with the [CacheCleaner]'s store and stores and delivers the outcome.
 */
internal class ParseAndCacheTask(
    private val cacheFirst: Boolean,
    private val cache: CacheCleaner,
    private val cacheKey: String,
    private val json: String,
    private val callback: (Result<GatingFlags>) -> Unit,
) : () -> Unit {

    /**
     * Runs on the caller's thread and hands every outcome to TaskRunner, so the callback never
     * runs inline.
     */
    override fun invoke() {
        try {
            // With cacheFirst false, a stored value is delivered before parsing, so the callback
            // may fire twice: cached value, then fresh result.
            if (!cacheFirst) {
                cache.cacheStore.loadString(cacheKey)
                    ?.also { TaskRunner.execute(CachedValueTask(cache, it)) }
                    ?.also { TaskRunner.execute(CachedResultCallbackTask(it, callback)) }
            }
            val stream = ByteArrayInputStream(json.toByteArray(Charsets.UTF_8))
            var result = cache.cacheStore.parseStream(stream, cacheKey)
            // Wraps parse failures via ParseErrorMapper before delivery; success values pass
            // through unchanged.
            result.exceptionOrNull()?.let { failure -> result = Result.failure(ParseErrorMapper(failure)) }
            result.fold(
                onSuccess = { value ->
                    TaskRunner.execute(CachedValueTask(cache, value))
                    TaskRunner.execute(ParsedResultCallbackTask(value, callback))
                },
                onFailure = { failure -> TaskRunner.execute(ParseFailureCallbackTask(callback, failure)) }
            )
        } catch (e: Exception) {
            // Any exception from loading or parsing becomes a failure callback instead of
            // propagating.
            TaskRunner.execute(ParseExceptionCallbackTask(callback, e))
        }
    }
}
