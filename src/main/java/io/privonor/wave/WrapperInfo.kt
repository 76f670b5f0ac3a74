/*
 * Keeps the SDK wrapper name and version as one pair behind a PairChangeObserver delegate, loaded
 * from the prefs cache at construction.
 */
package io.privonor.wave

/**
 * The wrapper the app reaches the SDK through (a plugin's name and version), kept in the prefs
 * cache and sent with every request.
 */
class WrapperInfo(
    val preferences: PrefsCache,
) {

    /**
     * This default applies only until init runs.
     */
    var wrapper: Pair<String, String> by PairChangeObserver("native" to "1.11.0", this)

    /**
     * Each key falls back on its own: a stored name with no stored version gives (name, "1.11.0").
     */
    init {
        // Restore the stored wrapper name and version, falling back to the native defaults.
        val name = PrefsCache.getString2(preferences, "io.privonor.wave.WRAPPER_NAME") ?: "native"
        val version = PrefsCache.getString2(preferences, "io.privonor.wave.WRAPPER_VERSION") ?: "1.11.0"
        // Assigned through the PairChangeObserver delegate.
        wrapper = name to version
    }

    fun getWrapper2(): Pair<String, String> = wrapper
}
