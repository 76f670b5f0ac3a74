/*
 * Builds a new SessionManager on each call. It reads all seven dependencies from ServiceRegistry
 * at that moment and passes them in constructor order.
 */
package io.privonor.wave

object SessionDependenciesFactory : Function0<SessionManager> {
    override fun invoke(): SessionManager = SessionManager(
        ServiceRegistry.sessionStore.value,
        ServiceRegistry.configStore.value,
        ServiceRegistry.adRepository.value,
        ServiceRegistry.eventTracker.value,
        ServiceRegistry.networkClient.value,
        ServiceRegistry.deviceInfo.value,
        ServiceRegistry.errorReporter.value,
    )
}
