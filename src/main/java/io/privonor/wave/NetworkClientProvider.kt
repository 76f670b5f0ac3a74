/*
 * Returns the current value of ServiceRegistry.dependency8 on each call, without keeping its own
 * copy.
 */
package io.privonor.wave

import io.privonor.wave.ServiceRegistry.dependency8

object NetworkClientProvider : () -> HttpRequests {
    override fun invoke(): HttpRequests {
        return dependency8.value
    }
}
