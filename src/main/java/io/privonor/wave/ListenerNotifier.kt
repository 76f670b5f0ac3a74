/*
 * Runs a BannerHtmlLoader on TaskRunner for the listener stored under key; a missing key does
 * nothing.
 */
package io.privonor.wave

internal class ListenerNotifier(private val owner: ActivityRegistry, private val key: String) : () -> Unit {

    @Override
    override fun invoke() {
        owner.listeners[key]?.let { TaskRunner.execute(BannerHtmlLoader(it)) }
    }
}
