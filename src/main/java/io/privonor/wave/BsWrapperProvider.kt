/*
 * Supplies the BsWrapper from ServiceRegistry's bsWrapper value on each call.
 */
package io.privonor.wave

internal object BsWrapperProvider : () -> BsWrapper {
    override fun invoke(): BsWrapper {
        return ServiceRegistry.bsWrapper.value
    }
}
