/*
 * Reads the size from the given AdViewModel's config on every invocation.
 */
package io.privonor.wave

internal class ComponentProvider2(private val owner: AdViewModel) : Function0<Size> {
    override fun invoke(): Size = owner.config.size
}
