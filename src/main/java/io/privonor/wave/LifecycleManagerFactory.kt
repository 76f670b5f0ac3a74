/*
 * Each call builds a new InstallReferrerController from the WaveLifecycle and preferred cache held
 * in ServiceLocator.
 */
package io.privonor.wave

import io.privonor.wave.internal.WaveLifecycle

object LifecycleManagerFactory :
    () -> InstallReferrerController {

    override fun invoke(): InstallReferrerController {
        val dependency: WaveLifecycle = ServiceLocator.waveLifecycle.value
        val preferredCache = ServiceLocator.preferredCache.value

        return InstallReferrerController(dependency, preferredCache)
    }
}
