/*
 * Returns the ConsentGatingStore held in ServiceLocator each time it is invoked.
 */
package io.privonor.wave

object DependencyProvider : () -> ConsentGatingStore {
    override fun invoke(): ConsentGatingStore =
        ServiceLocator.consentGatingStore.value
}
