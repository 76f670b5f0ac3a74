/*
 * Builds a new AdShowController from the application and three WaveContext lazy values. Each value
 * is cast to its expected type, and a value of another type makes the cast throw.
 */
package io.privonor.wave

object ControllerFactory : () -> AdShowController {
    override fun invoke() = AdShowController(
        WaveContext.getApplication(),
        WaveContext.concurrentRegistry.value as ConcurrentRegistry,
        WaveContext.eventBus.value as EventBus,
        WaveContext.appContextHolder.value as AppContextHolder
    )
}
