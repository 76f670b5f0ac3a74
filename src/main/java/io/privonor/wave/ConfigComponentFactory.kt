/*
 * Builds a new SentryClient on every call from the registry's application and six of its services:
 * SDK info, user profile tracker, config store, ad cache, prefs cache and view registry.
 */
package io.privonor.wave

internal object ConfigComponentFactory : (() -> SentryClient) {
    override fun invoke(): SentryClient {
        val application = ServiceRegistry.getApplication()
        val sdkInfoProvider = ServiceRegistry.sdkInfoProvider.value
        val userProfileTracker = ServiceRegistry.userProfileTracker.value
        val configStore = ServiceRegistry.configStore.value
        val adCache = ServiceRegistry.adCache.value
        val prefsCache = ServiceRegistry.prefsCache.value
        val viewRegistry = ServiceRegistry.viewRegistry.value

        return SentryClient(application, sdkInfoProvider, userProfileTracker, configStore, adCache, prefsCache, viewRegistry)
    }
}
