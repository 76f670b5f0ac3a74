package io.privonor.wave

/**
 * Reads the cached advertising id and passes it to the result callback.
 */
internal class ResultDispatcher(
    private val configStore: ConfigStore,
    private val onResult: (String?) -> Unit
) : Function0<Unit> {
    /**
     * Runs on every call, so the callback always gets the id as cached at that moment rather than
     * one captured earlier.
     */
    override fun invoke() {
        val adId = configStore.getCachedAdvertisingId()
        onResult(adId)
    }
}
