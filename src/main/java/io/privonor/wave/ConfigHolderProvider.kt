/*
 * Reads the registry's ad config on each call and casts it to AdConfig2; a value of any other type
 * throws.
 */
package io.privonor.wave

object ConfigHolderProvider : () -> AdConfig2 {
    override fun invoke(): AdConfig2 {
        return ServiceRegistry.adConfig.value as AdConfig2
    }
}
