package io.privonor.wave

class WrapperSettings(
    val preferences: PrefsCache,
) {

    /**
     * This default applies only until init runs.
     */
    var wrapper: Pair<String, String> by WrapperProperty("native" to "1.11.0", this)

    init {
        // Restore the stored wrapper name and version, falling back to the native defaults.
        val name = preferences.getString("io.privonor.wave.WRAPPER_NAME") ?: "native"
        val version = preferences.getString("io.privonor.wave.WRAPPER_VERSION") ?: "1.11.0"
        // Assigned through the WrapperProperty delegate.
        wrapper = name to version
    }
}
