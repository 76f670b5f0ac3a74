/*
 * Creates a new ConsentPreferences on each call, backed by the registry's shared preferences
 * cache.
 */
package io.privonor.wave

import kotlin.jvm.functions.Function0

internal object ConsentPreferencesFactory : Function0<ConsentPreferences> {
    override fun invoke(): ConsentPreferences = ConsentPreferences(ServiceRegistry.prefsCache.value)
}
