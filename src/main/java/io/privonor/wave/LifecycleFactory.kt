/*
 * Returns a fresh WaveLifecycle on each call, typed as Any? to fit the factory function shape.
 */
package io.privonor.wave

import io.privonor.wave.internal.WaveLifecycle

internal object LifecycleFactory : () -> Any? {
    override fun invoke(): WaveLifecycle {
        return WaveLifecycle()
    }
}
