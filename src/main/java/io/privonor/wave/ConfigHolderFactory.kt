/*
 * Returns a fresh ConfigHolder on every call, so no instance is shared.
 */
package io.privonor.wave

object ConfigHolderFactory : Function0<ConfigHolder> {
    override fun invoke(): ConfigHolder =
        ConfigHolder()
}
