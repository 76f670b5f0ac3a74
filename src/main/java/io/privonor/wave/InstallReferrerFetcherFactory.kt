/*
 * Builds a new InstallReferrerFetcher2 on each call from the registry's application, prefs cache
 * and controller, plus a fresh ExecutorBase.
 */
package io.privonor.wave

object InstallReferrerFetcherFactory : Function0<InstallReferrerFetcher2> {
    override fun invoke(): InstallReferrerFetcher2 =
        InstallReferrerFetcher2(
            ServiceRegistry.application,
            ServiceRegistry.prefsCache.value as PrefsCache,
            ServiceRegistry.installReferrerController.value as InstallReferrerController,
            ExecutorBase()
        )
}
