/*
 * Returns the registry's shared SessionConfigChecker instead of creating a new one.
 */
package io.privonor.wave

internal object ServiceProvider : () -> SessionConfigChecker {

    override fun invoke(): SessionConfigChecker {
        return ServiceRegistry.sessionConfigChecker.value
    }
}
