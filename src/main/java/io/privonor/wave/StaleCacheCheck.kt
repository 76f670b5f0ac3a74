/*
 * Works as a predicate over cache keys. When a key's stored timestamp is older than the limit, it
 * logs the entry, schedules removal of the file, drops the stored time and returns true.
 */
package io.privonor.wave

internal class StaleCacheCheck(private val cache: CacheCleaner) : (Any?) -> Boolean {

    override fun invoke(it: Any?): Boolean {
        val str = it as String
        val v = System.currentTimeMillis() - cache.preferences.getLong2(str, System.currentTimeMillis())
        // entries cached for more than seven days are removed
        if (v > 604800000L) {
            Logger2.instance.debug(
                LogCategory.Init,
                LogCategory.Cache,
                "Removing cached file",
                Pair("Path", str),
                Pair("CacheTime", cache.preferences.getLong2(str, System.currentTimeMillis()))
            )
            // File removal is posted as a task, while the preference entry is removed right away.
            TaskRunner.post(ForwardStringLambda(cache, str))
            cache.preferences.remove(str)
            return true
        }
        return false
    }
}
