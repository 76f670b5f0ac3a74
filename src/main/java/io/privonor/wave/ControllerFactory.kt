package io.privonor.wave

/**
 * Each call builds a new controller from the current lazily created shared dependencies.
 */
object ControllerFactory : () -> AdShowController {
    override fun invoke() = AdShowController(
        AppConfigHolder.baseNetworks.value,
        AppConfigHolder.errorMapper.value,
        AppConfigHolder.baseLogger.value,
        WaveContext.appContextHolder.value as AppContextHolder
    )
}
