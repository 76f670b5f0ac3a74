/*
 * Builds a new IfvConfigManager from the context's lazily created lifecycle and prefs cache on
 * each call.
 */
package io.privonor.wave

import io.privonor.wave.internal.WaveLifecycle

object WaveServiceFactory:Function0<Any>{
    override fun invoke():Any{
        val a=WaveContext.waveLifecycleLazy.value as WaveLifecycle
        val p=WaveContext.prefsCacheLazy.value as PrefsCache
        return IfvConfigManager(a,p)
    }
}
