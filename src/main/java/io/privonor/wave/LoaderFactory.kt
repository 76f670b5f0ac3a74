/*
 * Builds a PreferencesLoader from WaveContext's lazy config preferences factory, forcing that
 * value on first use.
 */
package io.privonor.wave

object LoaderFactory : () -> PreferencesLoader {
    override fun invoke() = PreferencesLoader(
        WaveContext.configPreferencesFactory.value
    )
}
