/*
 * Returns the value of ServiceRegistry.lgrConfigManager on each call, with no cast.
 */
package io.privonor.wave

object LgrConfigManagerProvider : () -> LgrConfigManager {
    override fun invoke(): LgrConfigManager = ServiceRegistry.lgrConfigManager.value
}
