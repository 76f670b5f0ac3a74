/*
 * Each call builds a new SdkInfoProvider from five ServiceRegistry entries: install info, user
 * profile tracker, session record, lazy provider and install referrer fetcher. The value of each
 * entry is read at call time.
 */
package io.privonor.wave

internal object ServiceComponentFactory : () -> SdkInfoProvider {
    override operator fun invoke(): SdkInfoProvider = SdkInfoProvider(
        installInfo = ServiceRegistry.installInfoProvider.value,
        userProfile = ServiceRegistry.userProfileTracker.value,
        sessionTracker = ServiceRegistry.sessionRecord.value,
        sdkInitializer = ServiceRegistry.lazyProvider.value,
        referrerFetcher = ServiceRegistry.installReferrerFetcher.value,
    )
}
