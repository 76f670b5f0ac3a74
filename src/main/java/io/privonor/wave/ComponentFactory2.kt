/*
 * Builds a new AdLoggerTask on every call from five ServiceRegistry entries, each read through its
 * value at call time.
 */
package io.privonor.wave

internal object ComponentFactory2 : () -> AdLoggerTask {
    override fun invoke(): AdLoggerTask = AdLoggerTask(
        ServiceRegistry.dependency41.value,
        ServiceRegistry.dependency37.value,
        ServiceRegistry.configManager.value,
        ServiceRegistry.dependency46.value,
        ServiceRegistry.dependency83.value
    )
}
