package io.privonor.wave

import android.app.Application
import io.privonor.wave.internal.WaveLifecycle

/**
 * The shared objects under the names the mediation and DSP parts use: the same Lazy slots as in
 * [WaveContext], so each object exists once.
 */
@Suppress("UNCHECKED_CAST")
object ServiceLocator {
    val application: Application
        get() = WaveContext.getApplication()

    @JvmField
    val waveLifecycle = WaveContext.waveLifecycle as Lazy<WaveLifecycle>
}
