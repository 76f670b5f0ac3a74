package io.privonor.wave

/**
 * The wrapper the app reaches the SDK through (a plugin's name and version), kept in the prefs
 * cache and sent with every request. Unset parts read as "".
 */
class WrapperInfo(val preferences: PrefsCache) {
    @Volatile
    private var wrapper: Pair<String, String> =
        (PrefsCache.getString2(preferences, "io.privonor.wave.WRAPPER_NAME") ?: "") to
            (PrefsCache.getString2(preferences, "io.privonor.wave.WRAPPER_VERSION") ?: "")

    fun getWrapper2(): Pair<String, String> = wrapper

    /**
     * The new pair is in force at once; the prefs write of the parts that changed runs on the
     * task executor.
     */
    fun setWrapper(newInfo: Pair<String, String>) {
        val oldInfo = wrapper
        wrapper = newInfo
        val update = WrapperInfoUpdater(oldInfo, newInfo, this)
        TaskRunner.submit { update() }
    }
}
