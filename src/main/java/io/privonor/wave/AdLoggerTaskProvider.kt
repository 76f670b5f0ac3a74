/*
 * Returns the value held in ServiceRegistry.adLoggerTask, cast to AdLoggerTask.
 */
package io.privonor.wave

object AdLoggerTaskProvider : () -> AdLoggerTask {
    override fun invoke(): AdLoggerTask = ServiceRegistry.adLoggerTask.value as AdLoggerTask
}
