package io.privonor.wave

internal class ComponentProvider2(private val owner: AdViewModel) : Function0<Any?> {
    /**
     * Asks the source again on every invoke.
     */
    override fun invoke(): Any? = owner.componentSource.provide()
}
