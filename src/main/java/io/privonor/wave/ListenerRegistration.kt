/*
 * When invoked, updates the registry's state under the stored key with an ActivityWrapper holding
 * the config's activity and the flag true.
 */
package io.privonor.wave

internal class ListenerRegistration(
    private val registry: BannerManager,
    private val key: String,
    private val config: ActivityContext,
) : () -> Unit {
    override fun invoke() {
        registry.updateState(key, ActivityWrapper(config.activity, true))
    }
}
