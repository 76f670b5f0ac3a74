package io.privonor.wave

internal class ListenerNotifier(private val owner: AdRequestOwner, private val key: String) : () -> Unit {

    /**
     * Does nothing when no listener is stored under key.
     */
    @Override
    override fun invoke() {
        (owner.listeners[key] as BannerListener?)?.let { TaskRunner.execute(BannerHtmlLoader(it)) }
    }
}
