/*
 * Reacts to a config state in two steps. On a config or settings change, it hands an
 * ImpressionLogger to each network's platform. On a config change alone, it also registers a
 * LoggerClickListener on the loader.
 */
package io.privonor.wave

class ConfigLoadHandler(
    val manager: AdLoggerTask
) : Function1<ConfigState, Unit> {

    override fun invoke(state: ConfigState) {
        if (state.configChanged || state.settingsChanged) {
            LogImpression.all.forEach { networkType ->
                val platform = manager.tracker.lazyHelper.value.getValue(networkType)
                val loadListener = ImpressionLogger(manager, networkType)
                try {
                    // A platform class that cannot be loaded skips only this network; the loop
                    // goes on with the rest.
                    Class.forName(platform.name)
                } catch (e: ClassNotFoundException) {
                    return@forEach
                }
                platform.handle(loadListener)
            }
        }
        if (state.configChanged) {
            manager.loader.registerCallback(LoggerClickListener(manager))
        }
    }
}
