/*
 * Builds a new UserProfileTracker per call from the registry's prefs cache and profile store.
 */
package io.privonor.wave

internal object ComposedServiceProvider : Function0<UserProfileTracker> {
  override fun invoke(): UserProfileTracker = UserProfileTracker(ServiceRegistry.prefsCache.value,
      ServiceRegistry.profileStore.value)
}
