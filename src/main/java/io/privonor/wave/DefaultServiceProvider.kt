/*
 * Creates a new DefaultService on each call rather than sharing one instance.
 */
package io.privonor.wave

internal object DefaultServiceProvider : () -> DefaultService {
    override fun invoke(): DefaultService = DefaultService()
}
