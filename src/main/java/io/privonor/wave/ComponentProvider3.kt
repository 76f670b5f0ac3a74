/*
 * Builds a new ConfigStore on every call from the application and three services held lazily by
 * ServiceRegistry. Reading each Lazy's value creates that service on first use and returns the
 * same instance after that.
 */
package io.privonor.wave

import android.app.Application
import io.privonor.wave.internal.WaveLifecycle

public object ComponentProvider3 : Function0<ConfigStore> {
    public override operator fun invoke(): ConfigStore {
        val application: Application = ServiceRegistry.getApplication()
        val value = ServiceRegistry.configBackendLazy.value
        val focusListener: WaveLifecycle = ServiceRegistry.waveLifecycleLazy.value
        val gate = ServiceRegistry.featureGateLazy.value
        return ConfigStore(application, value, focusListener, gate)
    }
}
